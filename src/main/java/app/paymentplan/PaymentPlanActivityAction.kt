package app.paymentplan

import com.obletro.payments.PaymentPlanActivity

/**
 * Gives one view model producer chosen by mode: 0 the factory, 1 the store, and any other value the creation extras.
 */
class PaymentPlanActivityAction(
    private val activity: PaymentPlanActivity,
    private val mode: Int,
) : () -> Any? {
    override fun invoke(): Any? {
        return when (mode) {
            0 -> activity.defaultViewModelProviderFactory
            1 -> activity.viewModelStore
            else -> activity.defaultViewModelCreationExtras
        }
    }
}
