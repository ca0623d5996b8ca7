package app.login

import com.obletro.core.base.Action

/**
 * What the sign-in screen and the sign-in services' results send to the sign-in view model.
 */
sealed class SignInAction : Action
