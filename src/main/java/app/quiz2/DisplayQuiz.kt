/*
 * A view effect that carries a quiz's number, id, level and colour for opening it; hashCode and
 * toString both put id first.
 */
package app.quiz2

data class DisplayQuiz(
    val number: Int,
    val id: Long,
    val level: String,
    val color: String
) : ViewEffect() {

    override fun hashCode(): Int =
        ((id.hashCode() * 31 + level.hashCode()) * 31 + color.hashCode()) * 31 + number.hashCode()

    override fun toString(): String =
        "DisplayQuiz(id=$id, level=$level, color=$color, number=$number)"
}
