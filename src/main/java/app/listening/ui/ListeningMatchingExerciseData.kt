package app.listening.ui

/**
 * What a listening matching exercise shows besides its answers: the pictures (their file paths)
 * and the sentences to match. A new value replaces the old one as a whole.
 */
data class ListeningMatchingExerciseData(
    val pictureData: List<String>,
    val matchingSentences: List<String>,
)
