package app.listening.ui

/**
 * Clears the answer given for one task, named by its one-based key.
 */
data class OnAnswerUnselected(val key: String) : ExerciseAction()
