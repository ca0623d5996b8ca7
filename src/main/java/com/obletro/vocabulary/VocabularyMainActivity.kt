package com.obletro.vocabulary

import actions.AppActions
import actions.NavigationActions
import android.annotation.SuppressLint
import android.content.SharedPreferences
import android.content.pm.ActivityInfo
import android.os.Bundle
import android.util.Log
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.material3.m0_2
import androidx.compose.material3.o1_2
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.rememberCoroutineScope
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.compose.rememberNavController
import androidx.window.layout.WindowMetricsCalculator
import com.obletro.core_data.CoreAppData
import com.obletro.core_data.auth.AuthManager
import com.obletro.core_data.user_data.UserManager
import dagger.hilt.android.AndroidEntryPoint
import events.ObserveAsEvents
import javax.inject.Inject
import locals.LocalAppActions
import locals.LocalMainActivity
import locals.LocalMaterialState
import locals.LocalNavController
import locals.LocalNavigationActions
import locals.LocalPreferencesManager
import locals.LocalThemeConfig
import theme.PreferencesManager
import theme.ThemeConfig
import viewmodel.VocabularyMainViewModel

@AndroidEntryPoint
class VocabularyMainActivity : ComponentActivity() {

    @Inject
    lateinit var coreAppData: CoreAppData

    @Inject
    lateinit var localTheme: ThemeConfig

    @Inject
    lateinit var sharedPreferences: SharedPreferences

    @Inject
    lateinit var authManager: AuthManager

    @Inject
    lateinit var userManager: UserManager

    @SuppressLint("SourceLockedOrientationActivity")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val windowMetrics = WindowMetricsCalculator.getOrCreate()
            .computeCurrentWindowMetrics(this)
        val density = resources.displayMetrics.density
        // Pixel sizes become dp by dividing by density: 1080 px at density 2.625 gives about 411
        // dp.
        val cutoutDp = windowMetrics.bounds.width() / density
        val cutoutDpH = windowMetrics.bounds.height() / density
        // Taking the shorter side gives the same result whichever way the device is held when the
        // activity starts.
        val cutout = if (cutoutDp > cutoutDpH) cutoutDpH else cutoutDp
        // Screens whose shorter side exceeds 600dp are locked to landscape, all others to portrait
        val headerCutoutIsLarge = if (cutout > 600) {
            Log.d("orientation", "Landscape $cutout")
            ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
        } else {
            Log.d("orientation", "Portrait $cutout")
            ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        }
        // The orientation is decided once here from the window size, so every screen of this
        // activity uses one fixed orientation.
        requestedOrientation = headerCutoutIsLarge

        // These theme values are copied before setContent so the first composition already sees
        // them.
        localTheme.appColor = coreAppData.appColor
        localTheme.appNameAbbreviation = coreAppData.appNameAbbreviation

        setContent {
            VocabularyApp()
        }
    }

    @Composable
    fun VocabularyApp(viewModel: VocabularyMainViewModel = hiltViewModel()) {
        val navController = rememberNavController()
        val materialState: m0_2 = o1_2.c(currentComposer)
        val scope = rememberCoroutineScope()

        // View model navigation events are turned into calls on this composition's nav controller.
        ObserveAsEvents(viewModel.navigationEvents, null) { destination ->
            navController.navigate(destination)
        }

        // These locals let nested screens reach navigation, theme, preferences and app actions
        // without passing them through every call.
        CompositionLocalProvider(
            LocalNavController provides navController,
            LocalMaterialState provides materialState,
            LocalNavigationActions provides NavigationActions(navController),
            LocalAppActions provides AppActions(
                this,
                coreAppData.packageName,
                coreAppData.contactEmail,
                coreAppData.website,
                coreAppData.shareText,
            ),
            LocalMainActivity provides this,
            LocalThemeConfig provides localTheme,
            LocalPreferencesManager provides PreferencesManager(this, sharedPreferences),
        ) {
            // The nav host gets the same controller that LocalNavController provides, so both
            // drive one back stack.
            VocabularyNavHost(this@VocabularyMainActivity, materialState, scope, navController)
        }
    }
}
