package dialogs

import app.dictionary.ui.DictionaryViewModel

/**
 * The tap on a top bar's info icon; kind 13, the dictionary's: shows or hides the info bubble of
 * [viewModel]'s screen.
 */
class IconClickAction(val viewModel: DictionaryViewModel, val kind: Int) : () -> Unit {
    override fun invoke() {
        viewModel.reduceState { copy(displayBubbleInfo = !displayBubbleInfo) }
    }
}
