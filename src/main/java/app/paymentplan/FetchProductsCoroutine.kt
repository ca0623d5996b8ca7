/*
 * Queries product details for each index of the repository's in-app and subscription id lists, one
 * pair at a time, and appends each non-null result to the repository's detail lists. It then turns
 * all stored details into price entries and delivers them through repository.onResult. Any
 * exception instead reports an empty list.
 */
package app.paymentplan

import android.util.Log
import com.obletro.payments_domain.PaymentType
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async

class FetchProductsCoroutine(private val repository: BillingRepository) {

    // Fetches in-app and subscription product details index by index and reports their prices
    suspend fun run(scope: CoroutineScope) {
        try {
            // Uses the longer list's size so every id in both lists is visited. For example, 3
            // in-app ids and 1 subscription id give 3 rounds, and only the first round queries a
            // subscription.
            var maxListLength = if (repository.inAppProductIds.size > repository.productIds.size)
                repository.inAppProductIds.size
            else repository.productIds.size
            var loop = 0

            while (loop < maxListLength) {
                val inAppId = repository.inAppProductIds.getOrNull(loop)
                val inAppDeferred = inAppId?.let {
                    scope.async(Dispatchers.IO) {
                        FetchInAppDetailsCoroutine(repository, inAppId).run()
                    }
                }

                val subsId = repository.productIds.getOrNull(loop)
                val subsDeferred = subsId?.let {
                    scope.async(Dispatchers.IO) {
                        FetchSubsDetailsCoroutine(repository, subsId).run()
                    }
                }

                // Both results are awaited before loop++, so at most two queries run at once, and
                // a null detail is skipped.
                inAppDeferred?.await()?.let {
                    repository.inAppDetails.add(it)
                }

                subsDeferred?.await()?.let {
                    repository.subscriptionDetails.add(it)
                }
                loop++
            }

            // The entries are built from the repository's whole detail lists, so details stored
            // there before this call are included as well.
            val result = mutableListOf<ProductPriceAndCurrency>()
            result.addAll(
                repository.inAppDetails.map {
                    ProductPriceAndCurrency(
                        productType = PaymentType.IN_APP,
                        productId = it.productId,
                        price = it.oneTimePurchaseOfferDetails?.formattedPrice ?: ""
                    )
                }
            )
            result.addAll(repository.subscriptionDetails.map {
                ProductPriceAndCurrency(
                    productType = PaymentType.SUBSCRIPTION,
                    productId = it.productId,
                    price = it.subscriptionOfferDetails?.firstOrNull()?.pricingPhases?.pricingPhaseList?.firstOrNull()?.formattedPrice ?: ""
                )
            }
            )

            repository.onResult(result)
        } catch (e: Exception) {
            // A failure in either query is rethrown at await and lands here, so the caller still
            // gets an onResult call.
            Log.d("dev", "Fetch products Error: ${e.message}")

            repository.onResult(listOf())
        }
    }
}
