package app.listening.ui

/**
 * Gives [sentence] to the speaker (of the task) whose choices the matching sheet shows.
 */
data class SentenceSelected(val sentence: String) : ExerciseAction()
