package connection

import app.paymentplan.BillingRepository
import app.paymentplan.FetchProductsCoroutine
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingResult
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Follows the billing connection of one repository: connected only on an OK setup, which then
 * fetches the repository's product details. Every setup result goes to onConnectionResult.
 */
class ComponentHolder(
    private val repository: BillingRepository
) : BillingClientStateListener {

    override fun onBillingSetupFinished(billingResult: BillingResult) {
        repository.connected = billingResult.responseCode == BillingClient.BillingResponseCode.OK
        repository.onConnectionResult(billingResult)
        if (repository.connected) {
            CoroutineScope(Dispatchers.Main).launch {
                FetchProductsCoroutine(repository).run(this)
            }
        }
    }

    override fun onBillingServiceDisconnected() {
        repository.connected = false
        repository.onDisconnected()
    }
}
