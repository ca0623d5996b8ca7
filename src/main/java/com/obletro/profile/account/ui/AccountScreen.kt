/*
 * Binds AccountViewModel to the profile page. It reads the view model's state flow as Compose
 * state, turns each ProfileAction into a view-model action, and reacts to one-shot effects from
 * effectFlow. Two result launchers are registered first. The image picker sends the chosen uri as
 * an AvatarSelectedAction. The sign-in launcher dispatches NavigationAction2.SelectTab1 whatever
 * result code comes back.
 */
package com.obletro.profile.account.ui

import account.AccountScreenState
import account.AccountViewModel
import account.AvatarSelectedAction
import account.NavigationAction2
import account.UiEffect
import account.UpdateProfileTapped
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import app.ui2.ProfileAction
import app.ui2.ProfileRoute
import locals.LocalExternalNavigator
import locals.LocalParentActivity
import locals.LocalTheme
import theme.AppTheme

/**
 * The account screen of [AccountViewModel]: the profile page ([ProfileRoute]) with its sheet in the
 * app's theme with the stored dark mode (as the first commit's account content, kind 25 of
 * app.ui.common.ScreenContentLambda, draws it), each of its actions turned into the view model's;
 * sign-in opens from it and its result reloads the user.
 */
@Composable
fun AccountScreen(viewModel: AccountViewModel) {
    val state: AccountScreenState = viewModel.getStateFlow().collectAsState().value
    val activity = LocalParentActivity.current
    val externalNavigator = LocalExternalNavigator.current
    // A cancelled pick yields a null uri, which is dropped, so no avatar action is sent.
    val imagePicker = rememberLauncherForActivityResult(ActivityResultContracts.GetContent()) { uri ->
        if (uri != null) viewModel.dispatchAction(AvatarSelectedAction(uri))
    }
    val signInLauncher = rememberLauncherForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        viewModel.dispatchAction(NavigationAction2.SelectTab1)
    }
    // Keyed on the view model, so collection restarts only if a different view model is passed.
    // ShowLoggedOut finishes the hosting activity, OpenSelectImage opens the picker for any image
    // type, and other effects are ignored here.
    LaunchedEffect(viewModel) {
        viewModel.effectFlow.collect { effect ->
            when (effect) {
                UiEffect.ShowLoggedOut -> activity.finish()
                UiEffect.OpenSelectImage -> imagePicker.launch("image/*")
                else -> Unit
            }
        }
    }
    val onAction: (ProfileAction) -> Unit = { action ->
        when (action) {
            ProfileAction.Noop -> Unit
            // Login has no view-model action: it starts the sign-in activity by class name through
            // the external navigator, so the result returns to signInLauncher.
            ProfileAction.Login -> externalNavigator.launchAndTransition(
                signInLauncher,
                externalNavigator.createActivityIntent("com.obletro.core.login.SignInActivity"),
            )
            ProfileAction.Logout -> viewModel.dispatchAction(NavigationAction2.LogoutTapped)
            ProfileAction.Reset -> viewModel.dispatchAction(NavigationAction2.ResetAccountTapped)
            ProfileAction.DeleteAccount -> viewModel.dispatchAction(NavigationAction2.RemoveAccountTapped)
            // Confirm is sent as SelectTab6, and Noop dispatches nothing.
            ProfileAction.Confirm -> viewModel.dispatchAction(NavigationAction2.SelectTab6)
            is ProfileAction.UpdateProfile ->
                viewModel.dispatchAction(UpdateProfileTapped(action.firstName, action.lastName, action.username))
        }
    }
    AppTheme(LocalTheme.current.readDarkMode()) { ProfileRoute(state, onAction) }
}
