/*
 * Loader returning the refreshed user from refreshUserUseCase, possibly null.
 */
package app.paymentplan

class UserRefreshLoader(
    private val viewModel: PaymentPlanViewModel
) : LoadData {
    override suspend fun run(): Any? {
        return viewModel.refreshUserUseCase.invokeAndReturn()
    }
}
