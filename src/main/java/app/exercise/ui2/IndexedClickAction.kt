package app.exercise.ui2

import ai.landing.AiAction
import com.obletro.core.base.Action
import reading.landing.QuizActions

/**
 * A tap handler shared by several screens: [index] names the tap, and the action it stands for is
 * sent to [onAction]. 11 and 12 are the AI landing's start taps (its "Solve Exercises" field and
 * its "Get Started" button); 3, 4, 5 and 7 the reading landing's level test callout, AI callout,
 * title and info bubble button.
 */
class IndexedClickAction(
    @JvmField val index: Int,
    @JvmField val onAction: (Action) -> Any?,
) : () -> Unit {
    override fun invoke() {
        when (index) {
            11, 12 -> onAction(AiAction.GetStarted)
            3 -> onAction(QuizActions.LevelTestCalloutTapped)
            4 -> onAction(QuizActions.AiCalloutTapped)
            5 -> onAction(QuizActions.ShowLevelUpBubble)
            7 -> onAction(QuizActions.BubbleInfoClosed)
            else -> throw IllegalArgumentException("No tap with index $index")
        }
    }
}
