/*
 * Hands back one of the activity's ViewModel parts on each call: selector 0 gives the factory, 1
 * the store, and any other value the creation extras.
 */
package settings.ui

import com.obletro.profile.settings.SettingsActivity

internal class SettingsActivityLambda(
    private val activity: SettingsActivity,
    private val selector: Int,
) : () -> Any {
    override fun invoke(): Any =
        when (selector) {
            0 -> activity.defaultViewModelProviderFactory
            1 -> activity.viewModelStore
            else -> activity.defaultViewModelCreationExtras
        }
}
