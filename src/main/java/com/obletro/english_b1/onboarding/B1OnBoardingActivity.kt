/*
 * Runs the B1 onboarding as a Compose screen over OnBoardingViewModel and turns its effects into a
 * move to EvnoNixActivity. Content gives the composition this activity, a nav controller and the
 * injected theme before drawing OnBoardingLandingUiUtils, while ScreenBody draws the theme-wrapped
 * screen content. handleEffect maps each selector card to a NavigateToMainEffect carrying a tab
 * name and calls itself again, so only the NavigateToMainEffect branch starts the main screen and
 * closes this one. A permission answer with request code 0 leaves by the same path, and onCreate
 * logs one screen view.
 */
package com.obletro.english_b1.onboarding

import android.content.Intent
import android.os.Bundle
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.currentComposer
import androidx.navigation.compose.rememberNavController
import base.BaseActivity
import com.obletro.core.analytics.AnalyticsManager
import com.obletro.core.base.Effect
import com.obletro.core.base.ScreenState
import com.obletro.english_b1.R
import com.obletro.mini.EvnoNixActivity
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import app.locals.LocalDefaults
import locals.LocalNavController
import app.locals.LocalParentActivityProvider
import app.onboarding2.AudioSelector
import app.onboarding2.ContactSelector
import app.onboarding2.JournalSelector
import app.onboarding2.MaterialSelector
import app.onboarding2.NavigateToMainEffect
import app.onboarding2.OnBoardingViewModel
import app.onboarding2.SchoolSelector
import app.selratro.ScreenContentLambda
import app.settings.ThemeRepository

@AndroidEntryPoint
class B1OnBoardingActivity : BaseActivity<OnBoardingViewModel>(false) {

    /**
     * The lateinit fields are set by Hilt injection, and reading one before that throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var analyticsManager: AnalyticsManager

    @Inject
    lateinit var localTheme: ThemeRepository

    /**
     * The view model is created lazily on first access and scoped to this activity, so it lives
     * through configuration changes.
     */
    override val viewModel: OnBoardingViewModel by viewModels()

    init {
        // The listener is registered in the constructor so it is already in place when
        // ComponentActivity reports that its context is available during onCreate; a later
        // registration would miss that report.
        addOnContextAvailableListener(B1OnBoardingActivityContextListener(this))
    }

    @Composable
    override fun Content(initialState: ScreenState) {
        // rememberNavController keeps one controller across recompositions, and every screen below
        // shares it through LocalNavController.
        val navController = rememberNavController()
        val listener = LocalParentActivityProvider.localParentActivity provides this
        CompositionLocalProvider(
            listener,
            LocalNavController provides navController,
            LocalDefaults.localTheme provides localTheme
        ) {
            // The onboarding screens read the activity, nav controller and theme from these
            // providers, so they must be drawn inside this block.
            OnBoardingLandingUiUtils()
        }
    }

    // The onboarding in the app's theme, light or dark as stored (app.selratro.ScreenContentLambda 27).
    @Composable
    override fun ScreenBody(initialState: ScreenState) {
        CompositionLocalProvider(LocalDefaults.localTheme provides localTheme) {
            (ScreenContentLambda(this, 27) as (Composer, Int) -> Unit).invoke(currentComposer, 0)
        }
    }

    override fun handleEffect(effect: Effect) {
        // A chosen card opens the main screen on its tab (the main view models read these
        // destinations; "uoe" matches none, so the first tab stays); any other effect is ignored.
        val mainIntent = Intent(this, EvnoNixActivity::class.java)
        // Each selector branch calls handleEffect once more, and the new call lands in the first
        // branch; for example, ContactSelector becomes NavigateToMainEffect("reading"), which puts
        // "reading" under NavigationParamArg, starts the main screen and finishes.
        when (effect) {
            is NavigateToMainEffect -> {
                // EvnoNixActivity must read the destination under this same key.
                mainIntent.putExtra("NavigationParamArg", effect.destination)
                startActivity(mainIntent)
                // This has to follow startActivity so that it sets the animation for that
                // transition: the main screen enters from the right while this one stays in place.
                overridePendingTransition(R.anim.enter_from_right, R.anim.stay)
                // Finishing removes the onboarding from the back stack, so Back from the main
                // screen does not come back here.
                finish()
            }
            is SchoolSelector -> handleEffect(NavigateToMainEffect("uoe"))
            is ContactSelector -> handleEffect(NavigateToMainEffect("reading"))
            is AudioSelector -> handleEffect(NavigateToMainEffect("listening"))
            is MaterialSelector -> handleEffect(NavigateToMainEffect("grammar"))
            is JournalSelector -> handleEffect(NavigateToMainEffect("quizzes"))
        }
    }

    private val permissionLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result: ActivityResult ->
        }

    /**
     * The answer to the notifications page's permission request (request code 0): granted or not,
     * the onboarding ends on the main screen, on its first tab.
     */
    @Deprecated("Deprecated in ComponentActivity")
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        // Only the overridden super method is deprecated, and the warning is silenced for this
        // call alone.
        @Suppress("DEPRECATION")
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Results for any other request code leave the screen unchanged.
        if (requestCode == 0) handleEffect(NavigateToMainEffect("uoe"))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The screen view is logged under the name "Onboarding", with this class's full name as
        // the screen class.
        analyticsManager.logScreenView("Onboarding", B1OnBoardingActivity::class.java.name)
    }
}
