/*
 * Hosts the arcade screen in Compose. On creation it copies the app colour and name abbreviation
 * from the injected app data into the theme repository. It then sets content that provides the
 * navigation controller, drawer state, navigators, the activity and the theme to the composition
 * tree. The theme is set before setContent, so the first composition already sees these values.
 */
package com.obletro.arcade

import app.selratro.InjectedActivity
import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.material3.DrawerValue
import androidx.compose.material3.rememberDrawerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.currentComposer
import androidx.compose.foundation.isSystemInDarkTheme
import app.ui.components.ComponentLambda
import theme.AppTheme
import androidx.navigation.compose.rememberNavController
import com.obletro.core_data.CoreAppData
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import app.locals.LocalDefaults
import app.locals.LocalParentActivityProvider
import app.locals.LocalProviders
import app.locals.LocalScaffoldHolder
import app.navigation2.DestinationNavigator
import app.navigation2.ExternalNavigator
import app.settings.ThemeRepository

@AndroidEntryPoint
class ArcadeActivity : InjectedActivity(7) {

    @Inject
    lateinit var localTheme: ThemeRepository

    @Inject
    lateinit var coreAppData: CoreAppData

    override fun onCreate(bundle: Bundle?) {
        // super.onCreate must run first, because Hilt injects the lateinit fields there and
        // reading them earlier would throw.
        super.onCreate(bundle)
        localTheme.accentColorHex = coreAppData.appColor
        localTheme.fontFamilyName = coreAppData.appNameAbbreviation
        setContent {
            ArcadeContent()
        }
    }

    override fun finish() {
        // The transition override comes right after super.finish so that it applies to this exit.
        // A missing fromDrawer extra counts as false.
        super.finish()
        // Leaving from the drawer uses a different exit animation
        overridePendingTransition(
            2130772002,
            if (intent.getBooleanExtra("fromDrawer", false)) 2130772000 else 2130771998,
        )
    }

    @Composable
    fun ArcadeContent() {
        // Both are remembered, so one controller and drawer state, which starts closed, survive
        // recomposition.
        val navController = rememberNavController()
        val scaffoldState = rememberDrawerState(DrawerValue.Closed)
        // DestinationNavigator and the local controller share one navController, so they drive the
        // same back stack.
        CompositionLocalProvider(
            LocalProviders.localDefaultValue provides navController,
            LocalScaffoldHolder.localMainScaffoldState provides scaffoldState,
            LocalDefaults.localRatingActions provides DestinationNavigator(navController),
            LocalDefaults.localDefaultValueB provides ExternalNavigator(
                context = this,
                packageName = coreAppData.packageName,
                contactEmail = coreAppData.contactEmail,
                website = coreAppData.website,
                shareText = coreAppData.shareText,
            ),
            LocalParentActivityProvider.localParentActivity provides this,
            LocalDefaults.localTheme provides localTheme,
        ) {
            // The arcade's screens are ComponentLambda's mode 1 (the arcade's nav host), in the
            // app's theme: dark as the stored setting says, else as the system is.
            val dark = localTheme.darkTheme ?: isSystemInDarkTheme()
            AppTheme(dark) { ComponentLambda(1, dark).invoke(currentComposer, 0) }
        }
    }
}
