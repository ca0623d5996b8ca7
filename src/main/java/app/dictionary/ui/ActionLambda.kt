package app.dictionary.ui

/** A dictionary screen callback; [kind] 0 is the empty view's call to action: retry. */
class ActionLambda(
    private val viewModel: DictionaryViewModel,
    private val kind: Int,
) : () -> Unit {
    override fun invoke() {
        when (kind) {
            0 -> viewModel.dispatchAction(DictionaryAction.Retry)
        }
    }
}
