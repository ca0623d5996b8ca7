package app.paymentplan

import app.payments.AppProductSuccess
import app.payments.NoProductResult
import app.payments.PaymentStatusResult

class PaymentResultSupplier(
    private val result: PaymentStatusResult
) : () -> Any {
    override fun invoke(): Any {
        return when(result) {
            is AppProductSuccess -> PaymentResultEffect(200)
            NoProductResult -> PaymentResultEffect(1040)
        }
    }
}
