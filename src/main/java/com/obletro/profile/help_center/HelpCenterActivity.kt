/*
 * Hosts a two-destination Compose navigation graph, with the help center as its start route and
 * the F.A.Q. screen as the second route. Content remembers one NavController and shares it both as
 * LocalNavController and inside DestinationNavigatorImpl, so both locals drive the same back
 * stack. The inner provider sits inside the outer one because LocalExternalNavigator.current only
 * yields the navigator built here within that scope. onCreate writes theme values before
 * setContent, after Hilt has filled the fields in super.onCreate.
 */
package com.obletro.profile.help_center

import app.selratro.InjectedActivity
import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.compose.rememberNavController
import app.faq.ui.FaqScreen
import app.faq.ui.HelpCenterScreen
import app.locals.LocalDefaults
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import destinations.AppDestinations
import com.obletro.core_data.CoreAppData
import com.obletro.profile.R
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import locals.LocalDestinationNavigator
import locals.LocalExternalNavigator
import locals.LocalNavController
import locals.LocalParentActivity
import locals.LocalTheme
import navigation.DestinationNavigatorImpl
import navigation.ExternalNavigatorImpl
import app.settings.ThemeRepository
import theme.AppTheme

@AndroidEntryPoint
class HelpCenterActivity : InjectedActivity(28) {
    @Composable
    fun Content() {
        // rememberNavController keeps the same controller and back stack across recompositions of
        // Content.
        val navController = rememberNavController()

        CompositionLocalProvider(
            LocalExternalNavigator provides ExternalNavigatorImpl(
                context = this,
                packageName = coreAppData.packageName,
                email = coreAppData.contactEmail,
                webUrl = coreAppData.website,
                shareText = coreAppData.shareText
            ),
            LocalDestinationNavigator provides DestinationNavigatorImpl(navController),
            LocalParentActivity provides this@HelpCenterActivity,
            LocalNavController provides navController,
            LocalTheme provides localTheme
        ) {
            // The help center and the F.A.Q. screen its answers open; the F.A.Q. screen reads the
            // external navigator under the shared locals' name.
            CompositionLocalProvider(LocalDefaults.localDefaultValueB provides LocalExternalNavigator.current) {
              AppTheme(localTheme.readDarkMode()) { // the app's theme with the stored dark mode
                // The start route must match one of the composable routes below, or the graph has
                // nothing to show first.
                NavHost(navController, startDestination = AppDestinations.HelpCenter.getRoute()) {
                    // Inside a destination, hiltViewModel() is scoped to that back stack entry, so
                    // each screen's view model is cleared when its entry is popped.
                    composable(AppDestinations.HelpCenter.getRoute()) {
            HelpCenterScreen(
            viewModel = hiltViewModel()
        )
                    }
                    // Reached only by navigating to this route through the shared controller; it
                    // is not the start destination.
                    composable(AppDestinations.Faq.getRoute()) { FaqScreen(hiltViewModel()) }
                }
              }
            }
        }
    }

    @Inject
    lateinit var coreAppData: CoreAppData
    @Inject
    lateinit var localTheme: ThemeRepository

    override fun finish() {
        super.finish()
        // Called right after finish so the exit animation replaces the default one.
        overridePendingTransition(R.anim.no_animation, R.anim.slide_down)
    }

    public override fun onCreate(savedInstanceState: Bundle ?) {
        super.onCreate(savedInstanceState)

        // Both are written into the same ThemeRepository that LocalTheme provides, before the
        // first composition reads it.
        localTheme.accentColorHex = coreAppData.appColor
        localTheme.fontFamilyName = coreAppData.appNameAbbreviation

        setContent {
            Content()
        }
    }
}
