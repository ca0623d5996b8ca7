/*
 * Carries out level-test effects on the activity. CloseLevelTest finishes it. OpenSignIn starts
 * the sign-in screen for a result with request code 1 and applies a custom transition. The
 * coroutine scope argument is never used.
 */
package app.leveltest

import android.content.Intent
import com.obletro.core.login.SignInActivity
import com.obletro.level_test.presentation.LevelTestActivity
import kotlinx.coroutines.CoroutineScope

class LevelTestEffectHandler(private val activity: LevelTestActivity) :
    Function2<CoroutineScope, LevelTestEffect, Unit> {
    override fun invoke(p1: CoroutineScope, p2: LevelTestEffect) = when (p2) {
        is CloseLevelTest -> {
            activity.finish()
        }
        is OpenSignIn -> {
            val resultIntent =
                Intent(activity, SignInActivity::class.java)
            activity.startActivityForResult(resultIntent, 1)
            activity.overridePendingTransition(R.anim.no_translation, R.anim.slide_to_top)
        }
    }
}
