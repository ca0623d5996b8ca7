package app.payments

import com.obletro.payments.callout.PaymentCallOutActivity
import kotlin.jvm.internal.Lambda

// Producers for the activity's view model: factory, store and creation extras
internal class PaymentCallOutActivityLambda(
    private val activity: PaymentCallOutActivity,
    private val variant: Int
) : Lambda<Any>(0), Function0<Any> {
    /**
     * The variant picks the result: 0 gives the factory, 1 the store, and any other value the
     * creation extras.
     */
    override fun invoke(): Any = when (variant) {
        0 -> activity.defaultViewModelProviderFactory
        1 -> activity.viewModelStore
        else -> activity.defaultViewModelCreationExtras
    }
}
