package app.dictionary.ui

/**
 * A tap on the dictionary screen handed to [viewModel]; kind 1, the info bubble's button, asks it
 * to check the dictionary again.
 */
class DictionaryViewModelCallback(
    private val viewModel: DictionaryViewModel,
    private val kind: Int,
) : () -> Unit {
    override fun invoke() {
        when (kind) {
            1 -> viewModel.dispatchAction(DictionaryAction.Retry)
        }
    }
}
