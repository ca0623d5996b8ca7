/*
 * Runs the settings screen. It builds a starting SettingsScreenState from app data, the
 * notification preference, the permission check and the version. It then reacts to actions. Each
 * action does one of three things: replaces the state with a modified copy through reduceState,
 * calls a use case or UserManager, or sends a one-shot effect for navigation. The user is filled
 * in only by refreshIfLoggedIn, which runs at construction and on Refresh and LoadWithDelay.
 */
package settings.ui

import com.obletro.core.base.Action
import com.obletro.core.base.Effect
import com.obletro.core.base.ScreenState
import com.obletro.core_data.CoreAppData
import com.obletro.core_data.user_data.UserManager
import com.obletro.core_domain.support.GetAppVersionUseCase
import com.obletro.core_domain.user_domain.GetUserProfileUseCase
import com.obletro.core_domain.user_domain.HasNotificationsPermissionsUseCase
import com.obletro.core_domain.user_domain.IsUserLoggedInUseCase
import com.obletro.core_domain.user_domain.LogoutUserUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import exercise.BaseViewModel
import javax.inject.Inject
import kotlinx.coroutines.delay

@HiltViewModel
class SettingsViewModel @Inject constructor(
    private val getUserProfileUseCase: GetUserProfileUseCase,
    private val isUserLoggedInUseCase: IsUserLoggedInUseCase,
    private val logoutUserUseCase: LogoutUserUseCase,
    private val userManager: UserManager,
    private val coreAppData: CoreAppData,
    private val hasNotificationsPermissions: HasNotificationsPermissionsUseCase,
    private val getAppVersionUseCase: GetAppVersionUseCase,
) : BaseViewModel<ScreenState, Effect>() {

    /**
     * The state built by getScreenState has no user, so this loads the profile at construction
     * when a session exists.
     */
    init { refreshIfLoggedIn() }

    /**
     * Each source is read once per call, and nothing here watches these sources for later changes.
     */
    override fun getScreenState(): ScreenState {
            val enabled = userManager.userNotificationsEnabled
            val permGranted = hasNotificationsPermissions()

            val rawSite = coreAppData.website
            val appName = coreAppData.appName
            val logoLight = coreAppData.logoLight
            val logoDark = coreAppData.logoDark
            // The AI edition is recognised by its app name
            val aiApp = coreAppData.appName.equals("Use Of English AI", ignoreCase = true)
            val version = getAppVersionUseCase()
            // user starts as null and isLoading as false, and refreshIfLoggedIn supplies the user
            // afterwards.
            return SettingsScreenState(
                user = null,
                notificationsEnabled = enabled,
                website = rawSite,
                appName = appName,
                isAiApp = aiApp,
                logoLight = logoLight,
                logoDark = logoDark,
                pushNotificationsPermissions = permGranted,
                isLoading = false,
                appVersion = version,
            )
        }

    /**
     * An action that is not a SettingsAction fails this cast with a ClassCastException.
     */
    override suspend fun handleAction(action: Action) {
        processAction(action as SettingsAction)
    }

    /**
     * Both branches cast the current state to SettingsScreenState, so they rely on the state still
     * having the type that getScreenState builds.
     */
    private fun refreshIfLoggedIn() {
        // When logged out (as after Log out), the state's user is cleared.
        if (!isUserLoggedInUseCase()) return reduceState { (this as SettingsScreenState).copy(user = null) }
        reduceState {
            (this as SettingsScreenState).copy(user = getUserProfileUseCase())
        }
    }

    /**
     * Branches that send effects leave the state as it is, and only the reduceState branches
     * change what the screen shows.
     */
    private suspend fun processAction(action: SettingsAction) = when (action) {
        SettingsActions.OpenAccount -> sendEffect { ProfileActivityEffect() }
        SettingsActions.OpenWebsite -> sendEffect { WebsiteEffect(coreAppData.website) }
        // The logout finishes before the effect is sent, so the login screen opens after the
        // session has ended.
        SettingsActions.Logout -> { logoutUserUseCase(); sendEffect { LoginActivityEffect() } }
        // Sets the loading flag, waits a fixed 1000 ms, reloads the user, then clears the flag.
        // All three steps run in order in this coroutine.
        SettingsActions.LoadWithDelay -> {
            val state = getCurrentScreenState() as SettingsScreenState

            reduceState {
                (this as SettingsScreenState).copy(isLoading = true)
            }

            delay(1000)
            refreshIfLoggedIn()

            reduceState {
                (this as SettingsScreenState).copy(isLoading = false)
            }
        }

        is NotificationsToggleAction -> {
            // Saves the preference through UserManager, and this branch does not copy the new
            // value into the state.
            userManager.setUserNotificationsEnabled(action.enabled)
        }

        SettingsActions.OpenTerms -> sendEffect { TermsEffect() }
        SettingsActions.OpenPrivacy -> sendEffect { PrivacyEffect() }
        SettingsActions.OpenLicenses -> sendEffect { LicenseEffect() }
        SettingsActions.Refresh -> refreshIfLoggedIn()

        // Only the state flag changes here, which hides the permission banner, and no permission
        // is granted or revoked.
        SettingsActions.HideBanner -> reduceState {
            (this as SettingsScreenState).copy(pushNotificationsPermissions = false)
        }

        SettingsActions.ShowBanner -> reduceState {
            (this as SettingsScreenState).copy(pushNotificationsPermissions = true)
        }

        SettingsActions.OpenHelp -> sendEffect { HelpEffect() }
        SettingsActions.Back -> sendEffect { SettingsClosedEffect() }
        SettingsActions.GoPro -> sendEffect { GoProEffect() }
        // Reuses WebsiteEffect with a fixed store subscriptions page in place of the app's own
        // website.
        SettingsActions.ManageSubscription -> sendEffect { WebsiteEffect("https://play.google.com/store/account/subscriptions") }
        SettingsActions.InviteFriends -> sendEffect { InviteFriendsEffect() }
    }
}
