/*
 * Payment event carrying the product, order and token of a purchase.
 */
package app.paymentplan

data class AcknowledgeValidPayment(
    val productId: String,
    val orderId: String,
    val purchaseToken: String
): PaymentEvent()
