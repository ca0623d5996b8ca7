/*
 * Sign-in effect that ends sign-in and returns the user name to the caller.
 */
package app.login

data class FinishSignInWithResult(
    val userName: String
) : SignInEffect()
