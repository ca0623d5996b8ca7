package com.obletro.futurefeature_payment_options.ui

import com.obletro.core.base.Effect

/** The one-time effects of the paywall: leave for the payment call-out, close, track, ask for a review. */
sealed class PaywallEffect : Effect {
    /** Leave the paywall for the payment call-out. */
    object NavigateBack : PaywallEffect()

    /** The purchase went through: the paywall closes. */
    object ShowSuccess : PaywallEffect()

    /** The purchase is under way: the view is tracked. */
    object ShowLoading : PaywallEffect()

    /** The purchase failed: the user is asked for a review. */
    object ShowError : PaywallEffect()
}
