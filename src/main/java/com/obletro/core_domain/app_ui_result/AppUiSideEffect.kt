package com.obletro.core_domain.app_ui_result

sealed class AppUiSideEffect {
    /** The session expired: sign the user in again. */
    object ReLogin : AppUiSideEffect()

    /** The content needs a paid plan: show the paywall. */
    object ShowPayment : AppUiSideEffect()
}
