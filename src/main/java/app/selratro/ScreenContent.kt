/*
 * Draws the main screen inside the app theme and keeps two Compose states in sync: the dark-mode
 * flag and the current user. The flag starts from the theme repository and then follows its
 * themeMode flow. The user starts from the user manager and is refreshed from its userState flow
 * and on each resume. Both state holders go to MainScreenContent, which is invoked directly with
 * the current composer.
 */
package app.selratro

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.material3.DrawerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.navigation.NavHostController
import effects.OnResumeEffect
import app.locals.LocalThemeRepository
import app.settings.ThemeRepository
import app.theme.AppTheme
import com.obletro.ai.AIAppMainActivity
import kotlinx.coroutines.CoroutineScope

@Composable
fun ScreenContent(
    mainActivity: AIAppMainActivity,
    scaffoldState: DrawerState,
    coroutineScope: CoroutineScope,
    navHostController: NavHostController,
    viewModel: SelraTroViewModel
) {
    val theme: ThemeRepository = LocalThemeRepository.current
    val darkModeState = remember { mutableStateOf(theme.isDarkTheme()) }
    val currentUser = remember { mutableStateOf(mainActivity.userManager.user) }
    val isSystemDark = isSystemInDarkTheme()
    // Keyed on Unit, so each collector starts once when this enters composition and is cancelled
    // when it leaves.
    LaunchedEffect(Unit) {
        // No explicit theme choice follows the system setting
        theme.themeMode.collect { darkModeState.value = it ?: isSystemDark }
    }
    LaunchedEffect(Unit) {
        mainActivity.userManager.userState.collect {
            currentUser.value = it
        }
    }
    OnResumeEffect(null) {
        currentUser.value = mainActivity.userManager.user
    }
    AppTheme(darkModeState.value) {
        MainScreenContent(
            darkModeState,
            mainActivity,
            scaffoldState,
            coroutineScope,
            currentUser,
            navHostController,
            viewModel
        ).invoke(currentComposer, 0)
    }
}
