package brirarel.ui

/** The exam needs a signed-in user: sign-in opens. */
object ExerciseUiState : ExamEffect()

/** The exam needs a paid plan: the payment call-out opens. */
object ExamNotAvailable : ExamEffect()
