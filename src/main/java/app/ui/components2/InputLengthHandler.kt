package app.ui.components2

import androidx.compose.runtime.MutableState
import com.obletro.core.extensions.sanitizeText

/**
 * Handles input changes and ensures the entered text meets the specified constraints.
 *
 * @property maxLength The maximum allowed length of the input text.
 * @property allowSpaces Whether spaces are allowed as a valid input character.
 * @property onValueChanged Callback invoked when a valid input change is detected.
 * @property index The index associated with the input change.
 * @property textState Mutable state holding the current text value.
 */
class InputLengthHandler(
    private val maxLength: Int,
    private val allowSpaces: Boolean,
    private val onValueChanged: (String, String) -> Unit,
    private val index: Int,
    private val textState: MutableState<String>,
) : (String) -> Unit {

    override fun invoke(value: String) {
        if (value.length <= maxLength) {
            val sanitized = value.uppercase()
                .sanitizeText(allowSpaces)
            textState.value = sanitized
            onValueChanged("$index", textState.value)
        }
    }
}
