/*
 * Creates a BillingRepository for a started activity on a device with no billing service,
 * recording every callback it makes. It then fetches products and tries a purchase. The connection
 * must report BILLING_UNAVAILABLE once, both product maps must stay empty, the ready callback must
 * never fire, and nothing may be bought.
 */
package app.paymentplan

import android.app.Application
import android.os.Looper
import androidx.activity.ComponentActivity
import com.android.billingclient.api.BillingClient.BillingResponseCode
import com.obletro.payments_domain.PaymentType
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BillingRepositoryTest {

    @Test
    fun withNoStoreTheProductsComeBackEmptyAndNothingIsBought() {
        // setup() takes the activity through create, start and resume, so it can host a purchase
        // flow.
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        val connectionResults = mutableListOf<Int>()
        val purchases = mutableListOf<String>()
        var emptyReports = 0
        var ready = false
        val repository = BillingRepository(
            activity = activity,
            inAppProductIds = arrayListOf("lifetime"),
            productIds = listOf("monthly"),
            onPurchase = { _, productId, _, _ -> purchases += productId },
            onConnectionResult = { connectionResults += it.responseCode },
            onReady = { ready = true },
            onProductsEmpty = { emptyReports++ },
            onDisconnected = {},
        )
        // This delivers the connection result posted to the main looper before products are
        // fetched.
        shadowOf(Looper.getMainLooper()).idle()

        // runBlocking waits until the fetch has finished, so the empty-product reports are counted
        // before the assertions.
        runBlocking { FetchProductsCoroutine(repository).run(this) }
        // The purchase is launched with no connection. The empty purchases list shows it bought
        // nothing.
        repository.launchPurchaseFlow(PaymentType.IN_APP, "lifetime")
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(listOf(BillingResponseCode.BILLING_UNAVAILABLE), connectionResults)
        assertFalse(repository.connected)
        assertTrue(repository.inAppDetails.isEmpty() && repository.subscriptionDetails.isEmpty())
        assertTrue(emptyReports > 0)
        assertFalse(ready)
        assertEquals(emptyList<String>(), purchases)
    }
}
