package app.renvator

import com.obletro.core.base.Effect

/**
 * Navigation effects sent by the exercise view models to their screens.
 */
sealed class ServiceLocatorCallback : Effect {
    data object NavigateBack : ServiceLocatorCallback()

    /** The exercise needs a Pro plan, or the grade earned the offer: show the paywall. */
    data object ShowPayment : ServiceLocatorCallback()

    /** The session expired: sign in again. */
    data object ReLogin : ServiceLocatorCallback()
}
