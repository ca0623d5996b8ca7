/*
 * Payment action carrying the ids and token needed to mark a purchase paid.
 */
package app.payments

data class AcknowledgeValidPayment(
    val productId: String,
    val orderId: String,
    val purchaseToken: String,
) : PaymentAction()
