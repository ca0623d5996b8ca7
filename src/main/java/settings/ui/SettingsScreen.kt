package settings.ui

import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import app.events.SettingsEventHandler
import app.theme.AppTheme
import com.obletro.profile.settings.SettingsActivity
import kotlinx.coroutines.CoroutineScope
import locals.LocalExternalNavigator
import locals.LocalParentActivity
import locals.LocalTheme

/**
 * The settings screen of [SettingsViewModel] in [SettingsActivity]: the app's settings page
 * (`app.settings.ui.SettingsScreen`) in the stored theme, which follows the page's theme switch.
 * The view model's effects go to `app.events.SettingsEventHandler`; the account and sign-in
 * screens it opens reload the user when they close.
 */
@Suppress("UNUSED_PARAMETER")
@Composable
fun SettingsScreen(viewModel: SettingsViewModel, coroutineScope: CoroutineScope) {
    val activity = LocalParentActivity.current
    val navigator = LocalExternalNavigator.current
    val theme = LocalTheme.current
    val launcher = rememberLauncherForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        viewModel.dispatchAction(SettingsActions.LoadWithDelay)
    }
    val onEffect = remember(activity, navigator, launcher) {
        SettingsEventHandler(activity as SettingsActivity, navigator, launcher, activity, 14)
    }
    LaunchedEffect(viewModel) { viewModel.effectFlow.collect { onEffect(it) } }
    val darkTheme = theme.themeMode.collectAsState(theme.readDarkMode()).value
    val state = viewModel.getStateFlow().collectAsState().value as SettingsScreenState
    AppTheme(darkTheme) { app.settings.ui.SettingsScreen(state, viewModel::dispatchAction) }
}
