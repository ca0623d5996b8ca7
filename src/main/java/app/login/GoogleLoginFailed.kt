/*
 * Sign-in action reporting a failed Google login, with its error message.
 */
package app.login

data class GoogleLoginFailed(
    val errorMessage: String
) : SignInAction()
