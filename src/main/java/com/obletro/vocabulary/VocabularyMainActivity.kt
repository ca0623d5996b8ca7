/*
 * Sets up the vocabulary app's activity: on creation it locks the screen orientation from the
 * window size, copies the app colour and abbreviation into the injected theme config, then starts
 * Compose. The composable root creates the navigation controller, drawer state and a coroutine
 * scope, sends view-model effects to the effect handler, and passes these objects, the navigators,
 * the theme and the review requester to the nav host through composition locals.
 */
package com.obletro.vocabulary

import app.selratro.InjectedActivity
import android.annotation.SuppressLint
import android.content.SharedPreferences
import android.content.pm.ActivityInfo
import android.os.Bundle
import android.util.Log
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.material3.DrawerState
import androidx.compose.material3.DrawerValue
import androidx.compose.material3.rememberDrawerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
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
import app.effect.HandleEffectsLambda
import app.locals.LocalDefaults
import app.main.MainViewModel
import app.navigation2.DestinationNavigator
import app.navigation2.ExternalNavigator
import app.settings.InAppReviewRequester
import locals.LocalDrawerState
import locals.LocalNavController
import locals.LocalParentActivity
import locals.LocalStoreReviewManager
import locals.LocalThemeConfig
import theme.ThemeConfig

@AndroidEntryPoint
class VocabularyMainActivity : InjectedActivity(21) {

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
        // Injected fields are read only after this call, because Hilt injects an
        // @AndroidEntryPoint activity during super.onCreate.
        super.onCreate(savedInstanceState)

        val windowMetrics = WindowMetricsCalculator.getOrCreate()
            .computeCurrentWindowMetrics(this)
        val density = resources.displayMetrics.density
        // Window bounds are in pixels, so dividing by density gives dp; the smaller of width and
        // height is kept, which makes the result the same in either rotation.
        val cutoutDp = windowMetrics.bounds.width() / density
        val cutoutDpH = windowMetrics.bounds.height() / density
        // For example, 1080 by 2400 px at density 2.75 is about 393 by 873 dp, so 393 is kept and
        // portrait is chosen; 2560 by 1600 px at density 2 gives 800 and landscape. Exactly 600
        // stays portrait.
        val cutout = if (cutoutDp > cutoutDpH) cutoutDpH else cutoutDp
        // Screens whose shorter side exceeds 600dp are locked to landscape, all others to portrait
        val headerCutoutIsLarge = if (cutout > 600) {
            Log.d("orientation", "Landscape $cutout")
            ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
        } else {
            Log.d("orientation", "Portrait $cutout")
            ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        }
        requestedOrientation = headerCutoutIsLarge

        // These are set before setContent so the first composition already sees them through
        // LocalThemeConfig, which provides this same instance.
        localTheme.accentColorHex = coreAppData.appColor
        localTheme.fontFamilyName = coreAppData.appNameAbbreviation

        setContent {
            VocabularyApp()
        }
    }

    @Composable
    fun VocabularyApp(viewModel: MainViewModel = hiltViewModel()) {
        val navController = rememberNavController()
        val materialState: DrawerState = rememberDrawerState(DrawerValue.Closed)
        // The scope is cancelled when VocabularyApp leaves composition, so work launched in it
        // does not outlive this UI.
        val scope = rememberCoroutineScope()

        // Each value emitted by the view model's effectFlow is passed, together with the
        // remembered scope, to the handler built for this navController.
        ObserveAsEvents(viewModel.effectFlow, null) { destination ->
            HandleEffectsLambda(navController, 1)(scope, destination)
        }

        CompositionLocalProvider(
            LocalNavController provides navController,
            LocalDrawerState provides materialState,
            LocalDefaults.localRatingActions provides DestinationNavigator(navController),
            LocalDefaults.localDefaultValueB provides ExternalNavigator(
                this,
                coreAppData.packageName,
                coreAppData.contactEmail,
                coreAppData.website,
                coreAppData.shareText,
            ),
            LocalParentActivity provides this,
            LocalThemeConfig provides localTheme,
            LocalStoreReviewManager provides InAppReviewRequester(this, sharedPreferences),
        ) {
            // The nav host also receives the activity, drawer state, scope and controller
            // directly; these are the same instances the locals above provide.
            VocabularyNavHost(this@VocabularyMainActivity, materialState, scope, navController)
        }
    }
}
