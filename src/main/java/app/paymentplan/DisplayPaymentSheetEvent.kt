/*
 * Exercise view event asking to show one product's payment sheet.
 */
package app.paymentplan

import app.exercise.ui2.ExerciseViewEvent
import com.obletro.payments_domain.PaymentType

data class DisplayPaymentSheetEvent(
    val paymentType: PaymentType,
    val productId: String,
): ExerciseViewEvent() {
    /**
     * Prints as DisplayPaymentSheet, dropping the Event suffix from the name.
     */
    override fun toString(): String {
        return "DisplayPaymentSheet(paymentType=$paymentType, productId=$productId)"
    }
}
