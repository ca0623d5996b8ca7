/*
 * Effect sent to open a quiz, carrying its id, number and the course's level and color.
 */
package app.dashboard

data class DisplayQuiz(
    val id: Long,
    val level: String,
    val color: String,
    val number: Int,
) : BaseEffect()
