package app.listening.ui

/** The rating part of the exercise's head was shown / dismissed. */
object ShowRating : ExerciseAction()
object DismissRating : ExerciseAction()

/** Grows (or, negative, shrinks) the exercise's font by [step]. */
data class ChangeFontSize(val step: Int) : ExerciseAction()

/** The completion dialog's continue / close buttons. */
object LoadExercises : ExerciseAction()
object CloseCompletionDialog : ExerciseAction()
