/*
 * Fetches in-app purchases for the in-app key of the checker's key, which must be an All.
 */
package app.paymentplan

import payments.PaymentChecker

internal class InAppPaymentCheckCoroutine(private val owner: PaymentChecker) {

    // Checks for in-app purchase information
    suspend fun run(): List<PurchaseObject> {
        val key = owner.key as All
        return owner.checkInApp(key.inAppProductKey)
    }
}
