package app.paymentplan

import com.obletro.payments.PaymentPlanActivity

/**
 * Runs one activity method chosen by mode: 0 calls e, 1 calls k, and any other value calls f.
 */
class PaymentPlanActivityAction(
    private val activity: PaymentPlanActivity,
    private val mode: Int,
) : () -> Any? {
    override fun invoke(): Any? {
        return when (mode) {
            0 -> activity.e()
            1 -> activity.k()
            else -> activity.f()
        }
    }
}
