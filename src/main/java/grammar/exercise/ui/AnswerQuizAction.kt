package grammar.exercise.ui

/** The grammar exercise's own steps: reload, font, rating sheet and the timer. */
sealed class AnswerQuizAction : UiEvent() {
    data object LoadExercise : AnswerQuizAction()
    data object SaveFontIncrement : AnswerQuizAction()
    data object StartRating : AnswerQuizAction()
    data object PauseTimer : AnswerQuizAction()
    data object ResumeTimer : AnswerQuizAction()
    data object HideRating : AnswerQuizAction()
}

/** The exercise's explanation is asked for. */
data object OpenExerciseInfo : UiEvent()

/** The product (plan) information is asked for. */
data object ProductInfo : UiEvent()

/** The user rates the exercise, [rating] stars. */
data class SendExerciseRating(val rating: Int) : UiEvent()

/** The user's answers are deleted and the exercise starts again. */
data object ResetExerciseAction : UiEvent()

/** The answers are checked: corrected, scored and posted. */
data object SubmitQuizOptionsAction : UiEvent()
