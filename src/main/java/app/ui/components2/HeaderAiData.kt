package app.ui.components2

/**
 * Header data of an exercise.
 *
 * @property topic Topic of the exercise.
 * @property tone Tone of the exercise.
 */
data class HeaderAiData(
    val topic: String,
    val tone: String
)
