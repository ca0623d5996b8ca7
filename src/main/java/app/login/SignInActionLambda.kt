/*
 * Handles the sign-in screen's taps, chosen by a fixed index: 0 sends CloseButtonTapped, 1 sends
 * the Google action and then opens Google's sign-in screen, and any other index sends the Facebook
 * action.
 */
package app.login

import android.content.Intent
import com.obletro.core.login.SignInActivity

internal class SignInActionLambda(
    private val activity: SignInActivity,
    private val index: Int
) : Function0<Unit> {
  override fun invoke() {
    when (index) {
      0 -> {
        activity.viewModel.dispatchAction(CloseButtonTapped)
      }
      1 -> {
        activity.viewModel.dispatchAction(GoogleSignInButtonTapped(activity))
        val client = activity.googleSignInClient
        // The client builds the sign-in intent that fits its implementation type
        val intent: Intent = client.signInIntent
        // Request code 120 tags the result that comes back from this launch.
        activity.startActivityForResult(intent, 120)
      }
      else -> {
        activity.viewModel.dispatchAction(FacebookSignInButtonTapped(activity))
      }
    }
  }
}
