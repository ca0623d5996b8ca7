package app.login

import com.obletro.core.login.SignInActivity
import kotlin.jvm.internal.Lambda

/**
 * Index 0 returns the view model factory, 1 the store, any other index the creation extras.
 */
internal class ActivityAccessorLambda(
    private val activity: SignInActivity,
    private val index: Int
) : Lambda<Any?>(0), Function0<Any?> {
  override fun invoke(): Any? {
    return when (index) {
      0 -> activity.defaultViewModelProviderFactory
      1 -> activity.viewModelStore
      else -> activity.defaultViewModelCreationExtras
    }
  }
}
