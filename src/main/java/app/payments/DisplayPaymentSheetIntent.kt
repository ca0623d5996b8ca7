package app.payments

import app.exercise.ui2.UiAction
import com.obletro.payments_domain.PaymentType

/**
 * UI-level twin of DisplayPaymentSheet, sent as a UiAction.
 */
data class DisplayPaymentSheetIntent(
    val paymentType: PaymentType,
    val productId: String
) : UiAction()
