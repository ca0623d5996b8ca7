/*
 * Public UiAction carrying the same PaymentType and product id fields.
 */
package app.payments

import app.exercises.listening.UiAction
import com.obletro.payments_domain.PaymentType

data class DisplayPaymentSheetIntent(
    val paymentType: PaymentType,
    val productId: String
) : UiAction()
