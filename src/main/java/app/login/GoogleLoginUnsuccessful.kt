package app.login

/**
 * A Google sign-in result without an account (cancelled, or refused by the service): the screen
 * stops loading; a refusal is followed by [GoogleLoginFailed].
 */
data object GoogleLoginUnsuccessful : SignInAction()
