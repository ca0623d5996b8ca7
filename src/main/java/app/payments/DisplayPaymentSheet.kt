/*
 * Internal PaymentAction pairing a PaymentType with a product id string.
 */
package app.payments

import com.obletro.payments_domain.PaymentType

internal data class DisplayPaymentSheet(
    val paymentType: PaymentType,
    val productId: String
) : PaymentAction()
