package settings.ui

import android.content.Intent
import android.net.Uri
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.rounded.ArrowBack
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Switch
import androidx.compose.foundation.selection.toggleable
import androidx.compose.ui.semantics.Role
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.settings.ui.BooleanStateCoroutine
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import locals.LocalExternalNavigator
import locals.LocalParentActivity
import locals.LocalTheme

/**
 * The settings screen of [SettingsViewModel]: the user, the dark theme and notification switches,
 * the website, help, account and logout. The dark theme is saved through [coroutineScope]; the
 * view model's effects open the screens they name, and the account and sign-in screens refresh the
 * user when they close.
 */
@Composable
fun SettingsScreen(viewModel: SettingsViewModel, coroutineScope: CoroutineScope) {
    val state = viewModel.getStateFlow().collectAsState().value as SettingsScreenState
    val externalNavigator = LocalExternalNavigator.current
    val activity = LocalParentActivity.current
    val theme = LocalTheme.current
    val refreshLauncher = rememberLauncherForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        viewModel.dispatchAction(SettingsActions.LoadWithDelay)
    }
    LaunchedEffect(viewModel) {
        viewModel.effectFlow.collect { effect ->
            when (effect) {
                is ProfileActivityEffect -> externalNavigator.launchAndTransition(
                    refreshLauncher,
                    externalNavigator.createActivityIntent("com.obletro.profile.account.AccountActivity"),
                )
                is LoginActivityEffect -> externalNavigator.launchAndTransition(
                    refreshLauncher,
                    externalNavigator.createActivityIntent("com.obletro.core.login.SignInActivity"),
                )
                is WebsiteEffect -> activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(effect.url)))
                is HelpEffect -> {
                    externalNavigator.startIntent(
                        externalNavigator.createActivityIntent("com.obletro.profile.help_center.HelpCenterActivity")
                    )
                    externalNavigator.applyEnterTransition()
                }
                else -> Unit
            }
        }
    }

    if (state.isLoading) {
        Box(modifier = Modifier.fillMaxWidth()) {
            CircularProgressIndicator()
        }
        return
    }
    // Seeded from the stored choice, else the system setting.
    val systemDark = isSystemInDarkTheme()
    val darkState = remember { mutableStateOf(theme.readDarkMode() ?: systemDark) }
    val user = state.user
    Column(
        modifier = Modifier
            .fillMaxSize()
            .verticalScroll(rememberScrollState())
            .padding(horizontal = 16.dp, vertical = 8.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            IconButton(onClick = { activity.finish() }) {
                Icon(imageVector = Icons.AutoMirrored.Rounded.ArrowBack, contentDescription = null)
            }
            Text(text = state.appName, style = MaterialTheme.typography.titleLarge)
        }
        if (user != null) {
            Text(text = "${user.firstName} ${user.lastName}", style = MaterialTheme.typography.titleMedium)
            Text(text = user.email, color = MaterialTheme.colorScheme.tertiary)
            Text(text = user.plan, color = MaterialTheme.colorScheme.tertiary)
            TextButton(onClick = { viewModel.dispatchAction(SettingsActions.OpenAccount) }) { Text(text = "Account") }
        }
        HorizontalDivider()
        SwitchRow("Dark theme", darkState.value) {
            darkState.value = it
            coroutineScope.launch { BooleanStateCoroutine(theme, darkState) }
        }
        // The switch sends the new value; the view model stores it and reads it back when its
        // state is built again.
        val notifications = remember { mutableStateOf(state.notificationsEnabled) }
        if (user != null) {
            SwitchRow("Emails & Notifications", notifications.value) {
                notifications.value = it
                viewModel.dispatchAction(NotificationsToggleAction(it))
            }
        }
        HorizontalDivider()
        TextButton(onClick = { viewModel.dispatchAction(SettingsActions.OpenWebsite) }) { Text(text = state.website) }
        TextButton(onClick = { viewModel.dispatchAction(SettingsActions.OpenHelp) }) { Text(text = "Help") }
        HorizontalDivider()
        Text(text = "Version " + state.appVersion, color = MaterialTheme.colorScheme.tertiary)
        if (user != null) {
            TextButton(onClick = { viewModel.dispatchAction(SettingsActions.Logout) }) { Text(text = "Log out") }
        }
    }
}

@Composable
private fun SwitchRow(label: String, checked: Boolean, onCheckedChange: (Boolean) -> Unit) {
    Row(
        modifier = Modifier.fillMaxWidth().toggleable(value = checked, role = Role.Switch, onValueChange = onCheckedChange),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Text(text = label)
        Switch(checked = checked, onCheckedChange = null)
    }
}
