/*
 * Sign-in action sent with the activity when the Google button is tapped.
 */
package app.login

import android.app.Activity

data class GoogleSignInButtonTapped(
    val activity: Activity
) : SignInAction()
