/*
 * Payment event asking to show one product's purchase sheet by type.
 */
package app.paymentplan

import com.obletro.payments_domain.PaymentType

data class DisplayPaymentSheet(
    val paymentType: PaymentType,
    val productId: String,
): PaymentEvent()
