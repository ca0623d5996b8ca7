package settings.ui

import com.obletro.core.base.Action

/**
 * What the settings screen sends to its view model.
 */
sealed interface SettingsAction : Action

/**
 * The settings actions that carry nothing.
 */
object SettingsActions {
    data object OpenAccount : SettingsAction
    data object OpenWebsite : SettingsAction
    data object Logout : SettingsAction
    data object LoadWithDelay : SettingsAction
    data object OpenTerms : SettingsAction
    data object OpenPrivacy : SettingsAction
    data object OpenLicenses : SettingsAction
    data object Refresh : SettingsAction
    data object HideBanner : SettingsAction
    data object ShowBanner : SettingsAction
    data object OpenHelp : SettingsAction

    /** The back row was tapped: the settings close. */
    data object Back : SettingsAction
}

/**
 * The notifications switch was turned on or off.
 */
data class NotificationsToggleAction(val enabled: Boolean) : SettingsAction
