/*
 * An immutable snapshot of what the settings screen shows. Changes come from copies with some
 * fields altered, and showManageSubscription is true unless it is set.
 */
package settings.ui

import com.obletro.core.base.ScreenState
import com.obletro.core_domain.user_domain.User

data class SettingsScreenState(
    val user: User?,
    val notificationsEnabled: Boolean,
    val website: String,
    val appName: String,
    val isAiApp: Boolean,
    val logoLight: Int,
    val logoDark: Int,
    val pushNotificationsPermissions: Boolean,
    val isLoading: Boolean,
    val appVersion: String,
    val showManageSubscription: Boolean = true,
) : ScreenState {
    /**
     * Computed on each read, so it follows whichever user the current copy holds.
     */
    val isLoggedIn: Boolean get() = user != null
}
