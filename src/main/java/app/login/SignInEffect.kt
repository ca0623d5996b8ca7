package app.login

import com.obletro.core.base.Effect

/**
 * One-time events of the sign-in screen.
 */
sealed class SignInEffect : Effect

/**
 * Leave sign-in without a result.
 */
data object NavigateBackToWebsite : SignInEffect()
