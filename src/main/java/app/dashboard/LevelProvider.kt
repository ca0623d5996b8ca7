package app.dashboard

import com.obletro.core.base.Effect

/** Builds a quizzes list effect from the list's state; kind 1: the arcade of the list's app. */
class LevelProvider(
    private val viewModel: QuizzesListViewModel,
    private val kind: Int,
) : () -> Effect {
    override fun invoke(): Effect = when (kind) {
        1 -> DisplayArcadeEffect(viewModel.getCurrentScreenState().isGrammarApp)
        else -> throw IllegalArgumentException("No quizzes list effect $kind")
    }
}
