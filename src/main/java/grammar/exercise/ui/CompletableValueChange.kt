/*
 * UI event that pairs a number with its text, and its toString reports it as
 * OnCompletableValueChange.
 */
package grammar.exercise.ui

data class CompletableValueChange(
    val number: String,
    val text: String,
) : UiEvent() {
    override fun toString(): String = "OnCompletableValueChange(number=$number, text=$text)"
}
