/*
 * Turns text or focus input from a field into a callback event, choosing the event type by the
 * integer kind fixed at construction.
 */
package app.exercise.ui

import androidx.compose.ui.focus.FocusState
import app.answers.AnswerTextChanged
import app.fields.FieldTextChanged
import app.gaps.GapAnswerChanged
import app.questions.QuestionAnswerChanged

// [kind] selects which event is built from [value] and the received text; kind 5 reacts to focus changes.
class FieldValueLambda(
    val kind: Int,
    val value: String?,
    val onAnswerTapped: (Any?) -> Unit
) : (Any?) -> Unit {

    constructor(value: String?, onAnswerTapped: (Any?) -> Unit) : this(5, value, onAnswerTapped)

    override fun invoke(input: Any?) {
        when (kind) {
            0 -> onAnswerTapped(AnswerTextChanged(value, input as String))
            // For kinds 1 to 4, value must hold a decimal integer, e.g. "3" gives index 3;
            // otherwise parseInt throws NumberFormatException.
            1, 2 -> onAnswerTapped(GapAnswerChanged(Integer.parseInt(value), input as String))
            3, 4 -> onAnswerTapped(QuestionAnswerChanged(Integer.parseInt(value), input as String))
            5 -> {
                val focusState = input as FocusState
                // An empty field that gains focus is seeded with a single space, and a blank field
                // that loses focus is reset to null, so a space-only field that blurs returns to
                // null.
                if (value == null && focusState.isFocused) onAnswerTapped(" ")
                else if (!focusState.isFocused && value != null && value.isBlank()) onAnswerTapped(null)
            }
            else -> onAnswerTapped(FieldTextChanged(value, input as String))
        }
    }
}
