/*
 * Sign-in action that carries the activity where the Facebook sign-in started.
 */
package app.login

import android.app.Activity

data class FacebookSignInButtonTapped(
    val activity: Activity
) : SignInAction()
