package app.listening.ui

/**
 * What a listening matching exercise shows besides its answers: the pictures (their file paths),
 * the sentences to match, and the task (null in a one-part exercise) and speaker whose choices the
 * sheet lists. A new value replaces the old one as a whole.
 */
data class ListeningMatchingExerciseData(
    val pictureData: List<String>,
    val matchingSentences: List<String>,
    val currentTask: Int? = null,
    val currentSpeaker: Int = 1,
)
