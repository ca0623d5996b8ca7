package app.ui.content

import com.obletro.core.base.Effect

/**
 * Builds the effect that opens a topic's challenges from the cards screen (kind 0), with the
 * topic and group of the view model's arguments and the colour and name of its state.
 */
class ShowChallengesEffect(
    private val viewModel: TopicCardsViewModel,
    private val kind: Int,
) : () -> Effect {
    override fun invoke(): Effect = when (kind) {
        0 -> {
            val state = viewModel.getCurrentScreenState()
            OpenChallenges(viewModel.getTopicId(), viewModel.getGroupName(), state.topicColor, state.topicName)
        }
        else -> throw IllegalArgumentException("No challenges effect $kind")
    }
}
