package app.login

import com.obletro.core.login.SignInActivity
import kotlin.jvm.internal.Lambda

/**
 * Index 0 returns e(), 1 returns k(), any other index f().
 */
class ActivityAccessorLambda(
    private val activity: SignInActivity,
    private val index: Int
) : Lambda<Any?>(0), Function0<Any?> {
  override fun invoke(): Any? {
    return when (index) {
      0 -> activity.e()
      1 -> activity.k()
      else -> activity.f()
    }
  }
}
