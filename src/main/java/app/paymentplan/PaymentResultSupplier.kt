package app.paymentplan

import app.payments.AppProductSuccess
import app.payments.PaymentResult
import app.payments.PaymentStatusResult
import com.obletro.core.base.Effect

/**
 * The outcome of a purchase as the activity's result code. [supplierType] names the screen that
 * asks (0 the payment plan, 1 the call-out); both hand the outcome on the same way.
 */
class PaymentResultSupplier(
    private val data: PaymentResult,
    private val supplierType: Int = 0,
) : () -> Effect {
    override fun invoke(): Effect {
        return when(data) {
            is AppProductSuccess -> PaymentStatusResult(200)
            else -> PaymentStatusResult(1040)
        }
    }
}
