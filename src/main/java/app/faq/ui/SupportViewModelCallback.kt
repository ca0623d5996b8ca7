package app.faq.ui

/**
 * A tap on the help center handed to [viewModel]; kind 2, the restore dialog's close, dismisses
 * the restore purchases dialog.
 */
class SupportViewModelCallback(
    private val viewModel: SupportViewModel,
    private val kind: Int,
) : () -> Unit {
    override fun invoke() {
        when (kind) {
            2 -> viewModel.onDismissRestorePurchasesDialog()
        }
    }
}
