/*
 * UI event that carries an optional font increment, and its toString reports it as
 * OnFontSizeChangeFinished.
 */
package grammar.exercise.ui

data class FontSizeChangeFinished(
    val fontIncrement: Float?,
) : UiEvent() {
    override fun toString(): String = "OnFontSizeChangeFinished(fontIncrement=$fontIncrement)"
}
