/*
 * Either handles a sign-in effect for the activity or renders the activity's sign-in content,
 * depending on an index fixed at construction; every call returns Unit.
 */
package app.login

import android.content.Intent
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import com.obletro.core.login.SignInActivity

internal class EffectHandlerLambda private constructor(
    private val index: Int,
    private val activity: SignInActivity
) : Function2<Any?, Any?, Any?> {

  constructor(activity: SignInActivity) : this(1, activity)

  /**
   * The flags value is ignored; this constructor only selects index 0, the content branch, while
   * the one-argument constructor selects the effect branch.
   */
  constructor(activity: SignInActivity, flags: Int) : this(0, activity)

  override fun invoke(p1: Any?, p2: Any?): Any? {
    when (index) {
      0 -> {
        // Recomposes the sign-in content with updated change flags
        val content: @Composable () -> Unit = { activity.SignInContent() }
        @Suppress("UNCHECKED_CAST")
        (content as (Composer, Int) -> Unit).invoke(p1 as Composer, 1)
      }
      else -> {
        when (val effect = p2 as SignInEffect) {
          NavigateBackToWebsite -> activity.finish()
          is FinishSignInWithResult -> {
            // The result has to be set before finish() so that the caller receives code 200 with
            // the userName extra.
            activity.setResult(200, Intent().putExtra("userName", effect.userName))
            activity.finish()
          }
          is NavigateToWebsite -> activity.supportInfo.openWebsite()
        }
      }
    }
    return Unit
  }
}
