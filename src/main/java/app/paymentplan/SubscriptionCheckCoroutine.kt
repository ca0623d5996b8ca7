/*
 * Checks the owner's subscription key; the cast throws unless owner.key is an All.
 */
package app.paymentplan

import payments.PaymentChecker

internal class SubscriptionCheckCoroutine(private val owner: PaymentChecker) {

    // Checks for subscription purchase information
    suspend fun run(): List<PurchaseObject> {
        val key = owner.key as All
        return owner.checkSubscription(key.subsProductKey)
    }
}
