package app.login

import android.content.Intent
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.obletro.core.login.SignInActivity

class SignInActionLambda(
    private val activity: SignInActivity,
    private val index: Int
) : Function0<Unit> {
  override fun invoke() {
    // Index 0 closes, 1 starts Google sign-in, anything else Facebook.
    when (index) {
      0 -> {
        activity.viewModel.dispatchAction(CloseButtonTapped)
      }
      1 -> {
        // Dispatched first, so the view model sees the tap even if building the intent throws.
        activity.viewModel.dispatchAction(GoogleSignInButtonTapped(activity))
        val client = activity.googleSignInClient
        val applicationContext = client.applicationContext
        val signInType = client.c()
        // A type of 0 is treated as missing and throws before any intent exists.
        if (signInType == 0) {
          throw NullPointerException()
        }
        // Builds the sign-in intent that fits the client's implementation type
        val intent: Intent = when (signInType - 1) {
          2 -> {
            val apiOptions = client.apiOptions as GoogleSignInOptions
            j3.h_2.a.a("getFallbackSignInIntent()")
            val fallbackIntent = j3.h_2.a(applicationContext, apiOptions)
            fallbackIntent.setAction("com.google.android.gms.auth.APPAUTH_SIGN_IN")
            fallbackIntent
          }
          3 -> {
            j3.h_2.a(applicationContext, client.apiOptions as GoogleSignInOptions)
          }
          else -> {
            val apiOptions = client.apiOptions as GoogleSignInOptions
            j3.h_2.a.a("getNoImplementationSignInIntent()")
            val noImplIntent = j3.h_2.a(applicationContext, apiOptions)
            noImplIntent.setAction("com.google.android.gms.auth.NO_IMPL")
            noImplIntent
          }
        }
        // The outcome returns to the activity's onActivityResult with request code 120.
        activity.startActivityForResult(intent, 120)
      }
      else -> {
        activity.viewModel.dispatchAction(FacebookSignInButtonTapped(activity))
      }
    }
  }
}
