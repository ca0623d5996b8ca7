package app.dictionary.ui

import androidx.compose.runtime.MutableState
import androidx.compose.ui.platform.SoftwareKeyboardController

/**
 * Click of the dictionary's search form buttons; [kind] 0 searches the typed word, 1 resets the
 * form. Both close the keyboard first.
 */
class SearchFormAction(
    private val keyboardController: SoftwareKeyboardController?,
    private val viewModel: DictionaryViewModel,
    private val searchText: MutableState<String>,
    private val kind: Int,
) : () -> Unit {
    override fun invoke() {
        keyboardController?.hide()
        when (kind) {
            0 -> viewModel.dispatchAction(OnSearchWordTapped(searchText.value))
            else -> {
                searchText.value = ""
                viewModel.dispatchAction(DictionaryAction.ClearResult)
            }
        }
    }
}
