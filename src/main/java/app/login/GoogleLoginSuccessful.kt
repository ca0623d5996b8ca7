/*
 * Sign-in action carrying the Google account from a successful login.
 */
package app.login

import com.google.android.gms.auth.api.signin.GoogleSignInAccount

data class GoogleLoginSuccessful(
    val user: GoogleSignInAccount
) : SignInAction()
