/*
 * Action carrying the order and token needed to mark a purchase paid.
 */
package app.payment.ui

import com.obletro.payments_domain.PaymentType

data class AcknowledgeValidPayment(
    val paymentType: PaymentType,
    val orderId: String,
    val purchaseToken: String
) : PaymentAction()
