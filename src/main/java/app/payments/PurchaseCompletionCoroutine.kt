/*
 * Settles the payment screen after loading by fetching payment availability and a refreshed user
 * concurrently, then comparing that user with the stored profile. A user who just became Pro gets
 * the bought product recorded as the payment result. A refreshed non-Pro user starts a
 * product-details query that hands off to PlanUpdater. Any other outcome only clears the loading
 * flags.
 */
package app.payments

import app.billing.ProductDetailsQuery
import app.plans.PlanUpdater
import com.obletro.core_domain.app_products.AppProduct
import com.obletro.core_domain.user_domain.User
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

internal class PurchaseCompletionCoroutine(private val viewModel: PaymentsViewModel) {

    suspend fun run(scope: CoroutineScope) {
        val availableDeferred = scope.async { PaymentsAvailableCoroutine(viewModel).run() }
        val refreshUserDeferred = scope.async { UserRefreshCoroutine(viewModel).run() }
        // The results are cast, so a payments-available value that is not a Boolean throws here.
        val paymentsAvailable = availableDeferred.await() as Boolean
        val refreshedUser = refreshUserDeferred.await() as User?

        val oldProfile = viewModel.getUserProfileUseCase.invoke()
        val appData = viewModel.appData
        // Example: stored profile not Pro and refreshed user Pro. A consumable user maps to the
        // app's OneMonth product, anyone else to Lifetime; if no product exists, paymentResult
        // becomes null.
        if (oldProfile?.isPro == false && refreshedUser?.isPro == true) {
            val res = if (refreshedUser.isConsumable) {
                AppProduct.getOneMonthProductForApp(app = appData.packageName)?.let {
                    AppProductSuccess(it)
                }
            } else {
                AppProduct.getLifeTimeProductForApp(app = appData.packageName)?.let {
                    AppProductSuccess(it)
                }
            }
            viewModel.reduceState { copy(isFetchingData = false, isProcessing = false, paymentsAvailable = paymentsAvailable, paymentResult = res) }
        } else if (refreshedUser?.isPro == false) {
            // Query the product details of all single purchases before updating the plans
            val productIds = appData.inAppSinglePurchases.map { it.productId }
            // This branch leaves isFetchingData as it is; only PlanUpdater receives
            // paymentsAvailable.
            ProductDetailsQuery(viewModel.context, productIds, PlanUpdater(viewModel, paymentsAvailable))
        } else {
            // Reached when the refreshed user is null, or is Pro while the stored profile is
            // already Pro or missing.
            viewModel.reduceState { copy(isFetchingData = false, isProcessing = false, paymentsAvailable = paymentsAvailable) }
        }
    }
}
