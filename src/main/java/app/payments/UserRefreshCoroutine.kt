/*
 * Runs the refresh-user use case and returns its result untyped.
 */
package app.payments

internal class UserRefreshCoroutine(private val viewModel: PaymentsViewModel) {
    suspend fun run(): Any? {
        return viewModel.refreshUserUseCase.invokeAndReturn()
    }
}
