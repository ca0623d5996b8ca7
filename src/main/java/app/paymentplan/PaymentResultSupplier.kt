package app.paymentplan

import app.payments.AppProductSuccess
import app.payments.PaymentResult
import app.payments.PaymentStatusResult

class PaymentResultSupplier(
    private val result: PaymentResult
) : () -> Any {
    override fun invoke(): Any {
        return when(result) {
            is AppProductSuccess -> PaymentStatusResult(200)
            else -> PaymentStatusResult(1040)
        }
    }
}
