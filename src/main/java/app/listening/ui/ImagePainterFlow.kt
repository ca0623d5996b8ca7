package app.listening.ui

/**
 * The pictures and the sentences of a matching exercise; they replace the earlier ones as a whole.
 */
data class ImagePainterFlow(val pictureData: List<String>, val matchingSentences: List<String>) : ExerciseAction()
