package app.renvator

import com.obletro.core.base.Action

/** Actions of the AI generated (RenvaTor) exercise screen. */
abstract class BaseAction : Action

/** The exercise screen's buttons and dialogs; each instance is one button. */
class ActivityAction private constructor() : BaseAction() {
    companion object {
        /** Retry after an error: the user signs in again. */
        @JvmField val retry = ActivityAction()

        /** Check the answers: they are graded and posted. */
        @JvmField val dismiss = ActivityAction()

        /** Confirm the restart: the answers count and the timer start again. */
        @JvmField val confirm = ActivityAction()

        /** Cancel: the user signs in again. */
        @JvmField val cancel = ActivityAction()

        /** Next: a new exercise is generated. */
        @JvmField val submit = ActivityAction()
    }
}

/** Clears the corrections so the answers can be edited again. */
object ResetCorrectionsMapAction : BaseAction()

/** The answer typed or picked for a gap; an empty value clears the gap. */
data class AnswerQuizAction(val key: String, val value: String) : BaseAction()

/** The user rated the exercise (1 to 5 stars). */
data class SendExerciseRatingAction(val rating: Int) : BaseAction()

/** The font size slider was let go; null leaves the stored size. */
data class OnFontSizeChangeFinished(val fontIncrement: Float?) : BaseAction()
