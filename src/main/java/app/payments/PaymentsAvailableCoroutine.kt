/*
 * Runs the payments-available use case and returns its result untyped.
 */
package app.payments

internal class PaymentsAvailableCoroutine(private val viewModel: PaymentsViewModel) {
    suspend fun run(): Any? {
        return viewModel.paymentsAvailableUseCase.invoke()
    }
}
