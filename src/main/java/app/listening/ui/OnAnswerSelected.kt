package app.listening.ui

/**
 * Picks [answer] for one question, named by its key; the view model keeps one answer per key.
 */
data class OnAnswerSelected(val key: String, val answer: String) : ExerciseAction()
