package listeners

import app.paymentplan.BillingRepository
import app.paymentplan.processPurchasesCoroutine
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Receives the purchases a billing flow of the repository's client updates. Only an OK result
 * with purchases is processed; a cancelled or failed flow changes nothing.
 */
class BillingSetupListener(
    private val repository: BillingRepository
) : PurchasesUpdatedListener {

    override fun onPurchasesUpdated(billingResult: BillingResult, purchases: List<Purchase>?) {
        if (billingResult.responseCode == BillingClient.BillingResponseCode.OK && !purchases.isNullOrEmpty()) {
            CoroutineScope(Dispatchers.Main).launch {
                repository.processPurchasesCoroutine(purchases)
            }
        }
    }
}
