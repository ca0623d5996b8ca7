package app.paymentplan

import com.obletro.core.base.Effect
import payments.RestorePurchases

/** The payment plan screen's effects, as the view model's shared effect provider hands them out. */
object PaymentEffects {
    /** After a retry: the store is asked for the user's purchases again. */
    @JvmField
    val dismiss: Effect = RestorePurchases

    /** The privacy policy link was tapped. */
    @JvmField
    val backNav: Effect = PaymentPlanEffect.OpenPrivacyPolicy

    /** The licence terms link was tapped. */
    @JvmField
    val errorDialog: Effect = PaymentPlanEffect.OpenTerms

    /** The user is not pro: the store is asked for the plans. */
    @JvmField
    val orderComplete: Effect = PaymentPlanEffect.LoadProducts
}
