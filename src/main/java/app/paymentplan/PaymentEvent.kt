package app.paymentplan

import com.obletro.core.base.Action
import com.obletro.core.base.Effect

/**
 * Base of the events the payment plan screen sends to its view model.
 */
sealed class PaymentEvent : Action

/** The purchase sheet closed without a purchase: processing ends. */
object PaymentActionUpdateState : PaymentEvent()

/** The outcome shown was dismissed: it is cleared. */
object PaymentActionDismiss : PaymentEvent()

/** The licence terms link was tapped. */
object PaymentActionEULA : PaymentEvent()

/** The privacy policy link was tapped. */
object PaymentActionPrivacy : PaymentEvent()

/** The screen asks for the outcome of the purchase, to hand it to its caller. */
object PaymentActionResult : PaymentEvent()

/** Load the plans and check the store's purchases again. */
object PaymentActionRetry : PaymentEvent()

/** The effects of the payment plan screen that the payment call-out does not share. */
sealed class PaymentPlanEffect : Effect {
    /** Ask the store for the plans' details. */
    object LoadProducts : PaymentPlanEffect()

    /** Open the licence terms. */
    object OpenTerms : PaymentPlanEffect()

    /** Open the privacy policy. */
    object OpenPrivacyPolicy : PaymentPlanEffect()
}
