/*
 * One store purchase: payment type, product, order id and purchase token.
 */
package app.paymentplan

import com.obletro.payments_domain.PaymentType

data class PurchaseObject(
    val paymentType: PaymentType,
    val productId: String,
    val orderId: String,
    val purchaseToken: String
)
