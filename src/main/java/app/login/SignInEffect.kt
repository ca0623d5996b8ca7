package app.login

import com.obletro.core.base.Effect

/**
 * What the sign-in view model asks the sign-in screen to do once: finish with the result, or open
 * the website.
 */
sealed class SignInEffect : Effect
