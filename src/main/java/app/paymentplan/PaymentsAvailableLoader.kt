/*
 * Loader returning the payments availability use-case result as Any.
 */
package app.paymentplan

class PaymentsAvailableLoader(
    private val viewModel: PaymentPlanViewModel
) : LoadData {
    override suspend fun run(): Any {
        return viewModel.paymentsAvailableUseCase()
    }
}
