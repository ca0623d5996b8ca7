/*
 * Hosts the casual situations screen. It copies the app's accent colour and font family name into
 * the injected theme repository, then composes an app scaffold. Around that scaffold it provides a
 * navigation value, a scaffold state, rating and external navigators, the activity itself and the
 * theme through composition locals. Closing the activity applies a custom transition.
 */
package com.obletro.casual_situations

import app.selratro.InjectedActivity
import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.material3.DrawerValue
import androidx.compose.material3.rememberDrawerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Modifier
import com.obletro.core_data.CoreAppData
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import app.locals.LocalDefaults
import app.locals.LocalParentActivityProvider
import app.locals.LocalProviders
import app.locals.LocalScaffoldHolder
import app.navigation2.ExternalNavigator
import app.navigation2.DestinationNavigator
import androidx.navigation.compose.rememberNavController
import app.settings.ThemeRepository

@AndroidEntryPoint
class CasualSituationsActivity : InjectedActivity(13) {

    @Inject
    lateinit var localTheme : ThemeRepository

    @Inject
    lateinit var coreAppData: CoreAppData


    /**
     * super.finish() runs first so the transition override applies to this closing activity. The
     * flag defaults to false when the launching intent has no fromDrawer extra.
     */
    override fun finish() {
        super.finish()
        // Exit animation depends on whether the screen was opened from the drawer
        overridePendingTransition(
            2130772002,
            if (intent.getBooleanExtra("fromDrawer", false)) 2130772000 else 2130771998
        )
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Hilt injects the fields during super.onCreate, so they can only be used after it. They
        // are set before setContent so the composed tree, which receives localTheme as a local,
        // starts from the app's values.
        localTheme.accentColorHex = coreAppData.appColor
        localTheme.fontFamilyName = coreAppData.appNameAbbreviation
        setContent {
            Content()
        }
    }


    @Composable
    fun Content() {
        val navController = rememberNavController()
        val mainScaffoldState = rememberDrawerState(DrawerValue.Closed)

        // The same navController instance backs both the default local and the RatingNavigator, so
        // both act on one navigation state. ExternalNavigator takes its app id, support email,
        // privacy policy URL and share text from coreAppData.
        CompositionLocalProvider(
            LocalProviders.localDefaultValue provides navController,
            LocalScaffoldHolder.localMainScaffoldState provides mainScaffoldState,
            LocalDefaults.localRatingActions provides DestinationNavigator(navController),
            LocalDefaults.localDefaultValueB provides ExternalNavigator(
                context = this@CasualSituationsActivity,
                packageName = coreAppData.packageName,
                contactEmail = coreAppData.contactEmail,
                website = coreAppData.website,
                shareText = coreAppData.shareText
            ),
            LocalParentActivityProvider.localParentActivity provides this@CasualSituationsActivity,
            LocalDefaults.localTheme provides localTheme
        ) {
            AppContentScaffold(
                content = { CasualSituationsNavHost(Modifier.padding(it)) }
            )
        }
    }
}
