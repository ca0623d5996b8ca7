package app.login

/**
 * Ends the sign-in screen, as when the user leaves for the website.
 */
data object NavigateBackToWebsite : SignInEffect()
