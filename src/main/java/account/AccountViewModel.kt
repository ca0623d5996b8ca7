/*
 * Drives the account screen: it holds AccountScreenState, turns BaseAction inputs into state
 * changes or one-shot UiEffect values, and calls user use cases to refresh, edit, upload an
 * avatar, log out, cancel or reset. Logout, remove and reset take two steps: the tapped action
 * first stores a BottomSheetMode, then SelectTab6 reads that mode and runs the matching operation.
 * Each of those operations shows loading, waits 1.3 seconds, calls its use case and then emits
 * ShowLoggedOut (for reset, only on success).
 */
package account

import com.obletro.core_data.CoreAppData
import com.obletro.core_domain.app_ui_result.AppUiResult
import com.obletro.core_domain.extensions.onFailure
import com.obletro.core_domain.extensions.onSuccess
import com.obletro.core_domain.user_domain.CancelUserAccountUseCase
import com.obletro.core_domain.user_domain.GetUserProfileUseCase
import com.obletro.core_domain.user_domain.LogoutUserUseCase
import com.obletro.core_domain.user_domain.RefreshUserUseCase
import com.obletro.core_domain.user_domain.ResetUserAccountUseCase
import com.obletro.core_domain.user_domain.UpdateUserAccountUseCase
import com.obletro.core_domain.user_domain.UpdateUserAvatarUseCase
import com.obletro.core_domain.user_domain.User
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import exercise.BaseViewModel
import account.ScreenEffect.Empty
import account.ScreenEffect.UpdateProfileLoading
import account.ScreenEffect.UpdateProfileSuccess
import com.obletro.core.base.Action

@HiltViewModel
class AccountViewModel @Inject constructor(
    private val getUserProfileUseCase: GetUserProfileUseCase,
    private val refreshUserUseCase: RefreshUserUseCase,
    private val logoutUserUseCase: LogoutUserUseCase,
    private val cancelUserAccountUseCase: CancelUserAccountUseCase,
    private val resetUserAccountUseCase: ResetUserAccountUseCase,
    private val coreAppData: CoreAppData,
    private val updateUser: UpdateUserAccountUseCase,
    private val updateUserAvatarUseCase: UpdateUserAvatarUseCase
) : BaseViewModel<AccountScreenState, UiEffect>() {

    /**
     * The user is fetched as soon as the view model is created, so the isLoading = true from
     * getScreenState is cleared once the refresh returns.
     */
    init {
        loadUser()
    }

    /**
     * Starting state with no user and isLoading true until loadUser finishes; branding comes from
     * coreAppData, and the reset section is hidden only when the package name equals one
     * particular value.
     */
    override fun getScreenState(): AccountScreenState {
        return AccountScreenState(
            user = null,
            isLoading = true,
            loadingMessage = "",
            appName = coreAppData.appName,
            hasResetAccountSection = coreAppData.packageName != "com.obletro.english_ai",
            loadingUserImage = false,
            logoLight = coreAppData.logoLight,
            logoDark = coreAppData.logoDark,
            bottomSheetMode = null,
            updateProfileResponse = Empty
        )
    }

    /**
     * Every action is cast to BaseAction, so any other Action type throws ClassCastException here.
     */
    override suspend fun handleAction(action: Action) {
        processAction(action as BaseAction)
    }

    /**
     * Loading is shown, then after 1.3 seconds the account is cancelled and the user logged out;
     * the cancel call's result isn't inspected before logout and the ShowLoggedOut effect.
     */
    suspend fun cancelAccount() {
        reduceState { copy(isLoading = true) }
        delay(1300L)
        cancelUserAccountUseCase.invoke()
        logoutUserUseCase.invoke()
        sendEffect(UiEffect.ShowLoggedOut)
    }

    /**
     * Runs in its own coroutine, so callers return before the refresh finishes; the refreshed user
     * and isLoading = false are stored in one state update.
     */
    fun loadUser() {
        viewModelScope.launch {
            val userState = refreshUserUseCase.invokeAndReturn()
            reduceState { copy(user = userState, isLoading = false) }
        }
    }

    suspend fun processAction(action: BaseAction) {
        when (action) {
            NavigationAction2.DismissBottomSheet -> sendEffect(UiEffect.DismissBottomSheet)

            NavigationAction2.SelectTab3 -> sendEffect(UiEffect.NavigateToTheme)

            // Only opens the logout confirmation sheet and presets the loading message; nothing is
            // logged out until SelectTab6 confirms.
            NavigationAction2.LogoutTapped -> reduceState {
                getCurrentScreenState().copy(
                    loadingMessage = "Logging out...",
                    bottomSheetMode = BottomSheetMode.LOGOUT
                )
            }

            // isLoading is set first so the screen shows loading until loadUser's coroutine stores
            // the refreshed user and clears it.
            NavigationAction2.SelectTab1 -> {
                reduceState { getCurrentScreenState().copy(isLoading = true) }
                loadUser()
            }

            NavigationAction2.SelectTab5 -> sendEffect(UiEffect.NavigateToAbout)

            NavigationAction2.RemoveAccountTapped -> reduceState {
                getCurrentScreenState().copy(bottomSheetMode = BottomSheetMode.REMOVE_ACCOUNT)
            }

            NavigationAction2.ResetAccountTapped -> reduceState {
                getCurrentScreenState().copy(bottomSheetMode = BottomSheetMode.RESET_ACCOUNT)
            }

            // Confirms the action of the currently shown bottom sheet
            NavigationAction2.SelectTab6 -> {
                // For example, after RemoveAccountTapped the mode is REMOVE_ACCOUNT and
                // cancelAccount runs; with no sheet open (null) nothing happens; any other mode,
                // such as RESET_ACCOUNT, runs resetAccount.
                when (getCurrentScreenState().bottomSheetMode) {
                    BottomSheetMode.LOGOUT -> logout()
                    BottomSheetMode.REMOVE_ACCOUNT -> cancelAccount()
                    null -> {}
                    else -> resetAccount()
                }
            }

            NavigationAction2.ShowSelectImage -> sendEffect(UiEffect.OpenSelectImage)

            NavigationAction2.SelectTab9 -> loadUser()

            NavigationAction2.DismissUpdateProfileResponse -> reduceState { copy(updateProfileResponse = Empty) }

            is UpdateProfileTapped -> {
                // The response is set to loading before the update call suspends, so the screen
                // can show progress.
                reduceState { copy(updateProfileResponse = UpdateProfileLoading) }
                updateUser(
                    firstName = action.firstName,
                    lastName = action.lastName,
                    username = action.username
                ).onSuccess {
                    // On success the profile is re-read through getUserProfileUseCase rather than
                    // taken from the update result, and the response switches to
                    // UpdateProfileSuccess.
                    reduceState {
                        copy(user = getUserProfileUseCase(), updateProfileResponse = UpdateProfileSuccess)
                    }
                }.onFailure {
                    // The error text is the server's message (ErrorScreenUpdater's account kind).
                    reduceState { app.payments.ErrorScreenUpdater(it, 1)(this) as AccountScreenState }
                }
            }

            is AvatarSelectedAction -> {
                // A Success result stores the returned user and clears loadingUserImage; an
                // EmptyView result clears it without changing the user.
                reduceState { copy(loadingUserImage = true) }
                val result = updateUserAvatarUseCase(action.uri)
                if (result is AppUiResult.Success) {
                    val data = result.data
                    reduceState { copy(user = data, loadingUserImage = false) }
                }
                if (result is AppUiResult.EmptyView) {
                    AppUiResult.EmptyView(result.message, result.ctaText, result.isMaintenance, result.errorCode)
                    reduceState { copy(loadingUserImage = false) }
                }
            }
        }
    }

    /**
     * Same pattern as cancelAccount without the cancel step: loading, a 1.3 second wait, logout,
     * then ShowLoggedOut.
     */
    suspend fun logout() {
        reduceState { copy(isLoading = true) }
        delay(1300L)
        logoutUserUseCase.invoke()
        sendEffect(UiEffect.ShowLoggedOut)
    }

    suspend fun resetAccount() {
        reduceState { copy(isLoading = true) }
        delay(1300L)
        // On success the user is reloaded in a separate coroutine and ShowLoggedOut is sent;
        // isLoading is cleared here only on failure, since on success loadUser clears it.
        resetUserAccountUseCase.invoke().onSuccess {
            loadUser()
            sendEffect(UiEffect.ShowLoggedOut)
        }.onFailure {
            reduceState { copy(isLoading = false) }
        }
    }
}
