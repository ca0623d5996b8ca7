package app.ui.components2

import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusState
import com.obletro.core.extensions.sanitizeText

/**
 * Handles focus change behavior for text input fields.
 *
 * When the field gains focus, clears it if showing placeholder.
 * When losing focus, sets placeholder if empty, or formats and updates value otherwise.
 *
 * @property useLongPlaceholder true to use long placeholder, false for short.
 * @property onValueChanged callback triggered with index and new value.
 * @property index the index of the rating item.
 * @property showPlaceholder mutable state indicating if placeholder is showing.
 * @property textState mutable state holding the current text value.
 */
class FocusChangeHandler(
    private val useLongPlaceholder: Boolean,
    private val onValueChanged: (String, String) -> Unit,
    private val index: Int,
    private val showPlaceholder: MutableState<Boolean>,
    private val textState: MutableState<String>,
) : (FocusState) -> Unit {

    override fun invoke(focusState: FocusState) {
        when {
            showPlaceholder.value && focusState.isFocused -> {
                textState.value = ""
                showPlaceholder.value = false
            }

            !focusState.isFocused && textState.value.sanitizeText(false).isBlank() -> {
                textState.value =
                    if (useLongPlaceholder) "...................." else ".........."
                showPlaceholder.value = true
            }

            !focusState.isFocused -> {
                textState.value = textState.value.trim()
                if (textState.value != ".........." &&
                    textState.value != "....................") {
                    onValueChanged("$index", textState.value)
                }
            }
        }
    }
}
