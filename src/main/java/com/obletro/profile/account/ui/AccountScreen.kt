package com.obletro.profile.account.ui

import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import account.AccountScreenState
import account.AccountViewModel
import account.AvatarSelectedAction
import account.BottomSheetMode
import account.NavigationAction2
import account.ScreenEffect
import account.UiEffect
import account.UpdateProfileError
import account.UpdateProfileTapped
import com.obletro.core_domain.user_domain.User
import locals.LocalExternalNavigator
import locals.LocalParentActivity

/**
 * The account screen of [AccountViewModel]: the signed-in user with the name form, the avatar,
 * logout and account removal (each confirmed in a dialog); without a user, the sign-in button,
 * whose result reloads the user.
 */
@Composable
fun AccountScreen(viewModel: AccountViewModel) {
    val state: AccountScreenState = viewModel.getStateFlow().collectAsState().value
    val activity = LocalParentActivity.current
    val externalNavigator = LocalExternalNavigator.current
    // The confirmation shows from the tap that sets the sheet mode until it is confirmed or dismissed.
    val confirmationOpen = remember { mutableStateOf(false) }
    val imagePicker = rememberLauncherForActivityResult(ActivityResultContracts.GetContent()) { uri ->
        if (uri != null) viewModel.dispatchAction(AvatarSelectedAction(uri))
    }
    val signInLauncher = rememberLauncherForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        viewModel.dispatchAction(NavigationAction2.SelectTab1)
    }
    LaunchedEffect(viewModel) {
        viewModel.effectFlow.collect { effect ->
            when (effect) {
                UiEffect.ShowLoggedOut -> activity.finish()
                UiEffect.DismissBottomSheet -> confirmationOpen.value = false
                UiEffect.OpenSelectImage -> imagePicker.launch("image/*")
                else -> Unit
            }
        }
    }

    Column(
        modifier = Modifier
            .fillMaxSize()
            .verticalScroll(rememberScrollState())
            .padding(horizontal = 16.dp, vertical = 8.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp),
    ) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            IconButton(onClick = { activity.finish() }) {
                Icon(imageVector = Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null)
            }
            Text(text = state.appName, style = MaterialTheme.typography.titleLarge)
        }
        val user = state.user
        if (state.isLoading) {
            CircularProgressIndicator()
            state.loadingMessage?.let { Text(text = it) }
        } else if (user == null) {
            Button(
                onClick = {
                    externalNavigator.launchAndTransition(
                        signInLauncher,
                        externalNavigator.createActivityIntent("com.obletro.core.login.SignInActivity"),
                    )
                },
                modifier = Modifier.fillMaxWidth(),
            ) { Text(text = "Sign in") }
        } else {
            SignedInAccount(viewModel, state, user, confirmationOpen)
        }
    }
    ConfirmationDialog(viewModel, state, confirmationOpen)
}

@Composable
private fun SignedInAccount(
    viewModel: AccountViewModel,
    state: AccountScreenState,
    user: User,
    confirmationOpen: MutableState<Boolean>,
) {
    user.image?.let { AsyncImage(model = it, contentDescription = "Avatar", modifier = Modifier.size(72.dp)) }
    Text(text = "${user.firstName} ${user.lastName}", style = MaterialTheme.typography.titleMedium)
    Text(text = user.email, color = MaterialTheme.colorScheme.tertiary)
    TextButton(
        onClick = { viewModel.dispatchAction(NavigationAction2.ShowSelectImage) },
        enabled = !state.loadingUserImage,
    ) { Text(text = "Change Avatar") }
    HorizontalDivider()

    val firstName = remember(user) { mutableStateOf(user.firstName) }
    val lastName = remember(user) { mutableStateOf(user.lastName) }
    val username = remember(user) { mutableStateOf(user.username) }
    OutlinedTextField(value = firstName.value, onValueChange = { firstName.value = it }, label = { Text("First name") }, modifier = Modifier.fillMaxWidth())
    OutlinedTextField(value = lastName.value, onValueChange = { lastName.value = it }, label = { Text("Last name") }, modifier = Modifier.fillMaxWidth())
    OutlinedTextField(value = username.value, onValueChange = { username.value = it }, label = { Text("Username") }, modifier = Modifier.fillMaxWidth())
    when (val response = state.updateProfileResponse) {
        ScreenEffect.UpdateProfileLoading -> CircularProgressIndicator()
        ScreenEffect.UpdateProfileSuccess -> Text(text = "Saved", color = MaterialTheme.colorScheme.primary)
        is UpdateProfileError -> Text(text = response.message, color = MaterialTheme.colorScheme.error)
        else -> Unit
    }
    Button(
        onClick = { viewModel.dispatchAction(UpdateProfileTapped(firstName.value, lastName.value, username.value)) },
        enabled = state.updateProfileResponse != ScreenEffect.UpdateProfileLoading,
        modifier = Modifier.fillMaxWidth(),
    ) { Text(text = "Save") }
    HorizontalDivider()

    TextButton(onClick = {
        viewModel.dispatchAction(NavigationAction2.LogoutTapped)
        confirmationOpen.value = true
    }) { Text(text = "Log out") }
    if (state.hasResetAccountSection) {
        TextButton(onClick = {
            viewModel.dispatchAction(NavigationAction2.ResetAccountTapped)
            confirmationOpen.value = true
        }) { Text(text = "Reset progress") }
    }
    TextButton(onClick = {
        viewModel.dispatchAction(NavigationAction2.RemoveAccountTapped)
        confirmationOpen.value = true
    }) { Text(text = "Remove account", color = MaterialTheme.colorScheme.error) }
}

@Composable
private fun ConfirmationDialog(
    viewModel: AccountViewModel,
    state: AccountScreenState,
    confirmationOpen: MutableState<Boolean>,
) {
    val mode = state.bottomSheetMode
    if (confirmationOpen.value && mode != null) {
        AlertDialog(
            onDismissRequest = { viewModel.dispatchAction(NavigationAction2.DismissBottomSheet) },
            title = {
                Text(text = when (mode) {
                    BottomSheetMode.LOGOUT -> "Log out?"
                    BottomSheetMode.REMOVE_ACCOUNT -> "Remove account?"
                    else -> "Reset progress?"
                })
            },
            confirmButton = {
                TextButton(onClick = {
                    confirmationOpen.value = false
                    viewModel.dispatchAction(NavigationAction2.SelectTab6)
                }) { Text(text = "Confirm") }
            },
            dismissButton = {
                TextButton(onClick = { viewModel.dispatchAction(NavigationAction2.DismissBottomSheet) }) { Text(text = "Cancel") }
            },
        )
    }
}
