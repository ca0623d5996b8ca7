/*
 * Builds the sign-in screen's composable content, with a fixed index picking the branch. Index 0
 * calls SignInContent2. Any other index gets an EffectHandlerLambda, passes it and the view
 * model's effect flow to HandleEffects, and wraps the screen in AppTheme with a dark-mode flag.
 * Both branches only call composer.e() when the low two bits of the second argument equal 2 and
 * composer.y() is true.
 */
package app.login

import androidx.compose.runtime.Composer
import app.effects.HandleEffects
import app.payment.ui.ScreenContentLambda
import app.theme.AppTheme
import com.obletro.core.login.SignInActivity

class SignInContentLambda(
    private val activity: SignInActivity,
    private val index: Int
) : Function2<Any?, Any?, Any?> {
  override fun invoke(p1: Any?, p2: Any?): Any? {
    val composer = p1 as Composer
    when (index) {
      0 -> {
        if (((p2 as Number).toInt() and 3) == 2 && composer.y()) {
          composer.e()
        } else {
          activity.SignInContent2(0, composer)
        }
      }
      else -> {
        if (((p2 as Number).toInt() and 3) == 2 && composer.y()) {
          composer.e()
        } else {
          val viewModel = activity.viewModel
          composer.G(813332227)
          val changed = composer.l(activity)
          var effectHandler = composer.g()
          // A new handler is built and stored only when composer.l(activity) reports a change or
          // the slot holds Q.k_2.a. Otherwise the stored one is reused.
          if (changed || effectHandler == Q.k_2.a) {
            effectHandler = EffectHandlerLambda(activity)
            composer.w(effectHandler)
          }
          val function = effectHandler as Function2<*, *, *>
          composer.v()
          HandleEffects(viewModel.effectFlow, null, function, composer, 0)
          val darkMode = activity.localTheme.readDarkMode()
          composer.G(813347658)
          // Falls back to the system setting when no theme was chosen
          val isDark = darkMode ?: f1.i_2.h(composer)
          composer.v()
          AppTheme(isDark, Y.f.b(1166744100, ScreenContentLambda(4, activity, isDark), composer), composer, 48, 0)
        }
      }
    }
    return Unit
  }
}
