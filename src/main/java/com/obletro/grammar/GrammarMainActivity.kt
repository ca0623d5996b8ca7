/*
 * Hosts the grammar app's main screen. onCreate locks the screen orientation from the window size,
 * copies the app color and short name from CoreAppData into the shared ThemeRepository, then hands
 * the UI to Compose. ScreenContent creates a NavController, a snackbar host state and a coroutine
 * scope, and sends the view model's navigation events into that controller. It exposes these
 * objects, the theme and the preferences wrapper through composition locals, so GrammarMainScreen
 * and its children can read them without passing them down.
 */
package com.obletro.grammar

import app.selratro.InjectedActivity
import android.annotation.SuppressLint
import android.content.SharedPreferences
import android.content.pm.ActivityInfo
import android.os.Bundle
import android.util.Log
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.compose.rememberNavController
import androidx.window.layout.WindowMetricsCalculator
import com.obletro.core_data.CoreAppData
import com.obletro.core_data.auth.AuthManager
import com.obletro.core_data.user_data.UserManager
import dagger.hilt.android.AndroidEntryPoint
import events.ObserveEffects
import javax.inject.Inject
import locals.LocalColor
import locals.LocalIntentNavigator
import locals.LocalNavController
import locals.LocalNavigator
import app.locals.LocalParentActivityProvider
import app.locals.LocalScaffoldHolder
import locals.LocalSharedPreference
import app.effect.EvnoNixViewModel
import navigator.AppNavigator
import app.navigation2.ExternalNavigator
import theme.AppPreferences
import app.settings.ThemeRepository

@AndroidEntryPoint
class GrammarMainActivity : InjectedActivity(11) {
    @Inject
    lateinit var coreAppData: CoreAppData

    @Inject
    lateinit var localTheme: ThemeRepository

    @Inject
    lateinit var sharedPreferences: SharedPreferences

    @Inject
    lateinit var authManager: AuthManager
    @Inject
    lateinit var userManager: UserManager

    @SuppressLint("SourceLockedOrientationActivity")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Lock the orientation from the smallest screen side in dp: above 600dp landscape, else portrait
        val windowMetrics = WindowMetricsCalculator.getOrCreate().computeCurrentWindowMetrics(this)
        var screenSize = windowMetrics.bounds.width() / resources.displayMetrics.density
        val heightScreenSize = windowMetrics.bounds.height() / resources.displayMetrics.density
        // Keeping the smaller side makes the check independent of the current rotation. A
        // 1280x800dp window gives 800 and locks to landscape, and a 411x891dp phone gives 411 and
        // locks to portrait.
        screenSize = if (screenSize > heightScreenSize) heightScreenSize else screenSize

        // The test is strict, so a smallest side of exactly 600dp takes the portrait branch.
        val screenOrientation = if (screenSize > 600) {
            Log.d("orientation", "Landscape $screenSize")
            ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
        } else {
            Log.d("orientation", "Portrait $screenSize")
            ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        }

        // When the activity is recreated this measurement runs again, and because the smaller side
        // does not change with rotation it reaches the same orientation.
        requestedOrientation = screenOrientation

        // The same ThemeRepository is provided through LocalColor in ScreenContent, so its fields
        // are set here before setContent composes anything that reads them.
        localTheme.apply {
            // Set the theme color and name
            color = coreAppData.appColor
            appName = coreAppData.appNameAbbreviation
        }

        setContent {
            ScreenContent()
        }
    }

    @Composable
    fun ScreenContent(viewModel: EvnoNixViewModel = hiltViewModel()) {

        // remember keeps the controller, the snackbar state and the scope across recompositions,
        // so navigation history and pending snackbars survive UI updates.
        val navController = rememberNavController()
        val snackBarHostState = remember { SnackbarHostState() }
        val coroutineScope = rememberCoroutineScope()

        // Each route the view model emits is navigated to with the controller above, so the view
        // model drives navigation without holding a reference to the controller.
        ObserveEffects(viewModel.navigationEvents, null) { route ->
            navController.navigate(route)
        }

        // AppNavigator, ExternalNavigator and AppPreferences are built anew on every recomposition
        // of ScreenContent, while navController and snackBarHostState keep their remembered
        // instances.
        CompositionLocalProvider(
            LocalNavController provides navController,
            LocalScaffoldHolder.localSnackbarHostState provides snackBarHostState,
            LocalNavigator provides AppNavigator(navController),
            LocalIntentNavigator provides ExternalNavigator(
                context = this,
                packageName = coreAppData.packageName,
                contactEmail = coreAppData.contactEmail,
                website = coreAppData.website,
                shareText = coreAppData.shareText
            ),
            LocalParentActivityProvider.localParentActivity provides this,
            LocalColor provides localTheme,
            LocalSharedPreference provides AppPreferences(this, sharedPreferences)
        ) {
            // The navController and snackbar state are also passed directly, so both the locals
            // and the parameters point to the same instances.
            GrammarMainScreen(this, snackBarHostState, coroutineScope, navController)
        }
    }

}
