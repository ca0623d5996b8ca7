/*
 * Hosts the stats screen in a Hilt-injected activity. onCreate copies the accent colour and font
 * name from CoreAppData into the theme repository, then sets Compose content that wraps
 * StatsScreen in composition locals. These locals carry the nav controller, drawer state,
 * navigators, the activity, the theme and the app config. finish picks the exit animation from the
 * launch intent.
 */
package com.obletro.stats

import app.selratro.InjectedActivity
import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.material3.DrawerValue
import androidx.compose.material3.rememberDrawerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import com.obletro.core_data.CoreAppData
import dagger.hilt.android.AndroidEntryPoint
import androidx.navigation.compose.rememberNavController
import javax.inject.Inject
import app.locals.LocalAppConfig
import app.locals.LocalDefaults
import app.locals.LocalParentActivityProvider
import app.locals.LocalProviders
import app.locals.LocalScaffoldHolder
import app.navigation2.DestinationNavigator
import app.navigation2.ExternalNavigator
import app.settings.ThemeRepository

@AndroidEntryPoint
internal class StatsActivity : InjectedActivity(16) {
    /** The once-only injection flag that the injection listener reads for this activity. */
    @JvmField
    var isInjected = false

    @Inject
    lateinit var localTheme: ThemeRepository

    @Inject
    lateinit var coreAppData: CoreAppData

    override fun finish() {
        super.finish()
        // This runs after super.finish() so the transition applies to this closing. The incoming
        // screen gets no animation. This one slides out right when fromDrawer is true, and
        // otherwise slides and fades left; a missing extra counts as false.
        overridePendingTransition(
            R.anim.no_animation,
            if (intent.getBooleanExtra("fromDrawer", false)) {
                R.anim.slide_out_right
            } else {
                R.anim.slide_and_fade_out_to_left
            },
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Theme values are set before setContent so that the first composition already reads them.
        localTheme.accentColorHex = coreAppData.appColor
        localTheme.fontFamilyName = coreAppData.appNameAbbreviation

        setContent {
            Content()
        }
    }

    @Composable
    fun Content() {
        // The remembered controller survives recomposition. The same instance is provided directly
        // and inside DestinationNavigator, so both share one back stack.
        val imageLoader = rememberNavController()
        val scaffoldState = rememberDrawerState(DrawerValue.Closed)

        // ExternalNavigator gets this activity plus the package name, contact email, website and
        // share text from CoreAppData.
        CompositionLocalProvider(
            LocalProviders.localDefaultValue provides imageLoader,
            LocalScaffoldHolder.localMainScaffoldState provides scaffoldState,
            LocalDefaults.localRatingActions provides DestinationNavigator(
                imageLoader
            ),
            LocalDefaults.localDefaultValueB provides ExternalNavigator(
                this,
                coreAppData.packageName,
                coreAppData.contactEmail,
                coreAppData.website,
                coreAppData.shareText
            ),
            LocalParentActivityProvider.localParentActivity provides this,
            LocalDefaults.localTheme provides localTheme,
            LocalAppConfig provides coreAppData
        ) {
            StatsScreen()
        }
    }

}
