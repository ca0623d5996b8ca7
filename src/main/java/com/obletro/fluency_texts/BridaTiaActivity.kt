/*
 * Hosts the Compose root for this module. onCreate copies the accent colour and font name from the
 * injected app data into the theme repository. It then sets content that provides the navigation,
 * drawer, theme, external-link and review objects as composition locals around a shared content
 * lambda. The injected fields must be filled before onCreate runs, since it reads them directly.
 * On finish, the closing transition depends on whether the launching intent marked it as opened
 * from the drawer.
 */
package com.obletro.fluency_texts

import app.selratro.InjectedActivity
import android.content.SharedPreferences
import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.material3.DrawerValue
import androidx.compose.material3.rememberDrawerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import com.obletro.core_data.CoreAppData
import androidx.navigation.compose.rememberNavController
import app.ui.components.ThemeLambdaHolder
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import locals.LocalExternalNavigator
import locals.LocalImageLoader
import locals.LocalMainDrawerState
import locals.LocalParentActivity
import locals.LocalRatingActions
import locals.LocalStoreReviewManager
import locals.LocalTheme
import app.navigation2.DestinationNavigator
import app.navigation2.ExternalNavigator
import app.settings.InAppReviewRequester
import app.settings.ThemeRepository

@AndroidEntryPoint
internal class BridaTiaActivity : InjectedActivity(6) {

    @Inject
    lateinit var localTheme: ThemeRepository

    @Inject
    lateinit var coreAppData: CoreAppData

    @Inject
    lateinit var sharedPreferences: SharedPreferences

    /**
     * The transition is set after super.finish(). Its second argument switches on the boolean
     * extra "fromDrawer", which counts as false when the extra is absent.
     */
    override fun finish() {
        super.finish()
        overridePendingTransition(
            2130772002,
            if (intent.getBooleanExtra("fromDrawer", false)) 2130772000 else 2130771998,
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // These values are written before setContent, so the repository handed out through
        // LocalTheme already holds the app values on the first composition.
        localTheme.accentColorHex = coreAppData.appColor
        localTheme.fontFamilyName = coreAppData.appNameAbbreviation
        setContent {
            Content()
        }
    }

    @Suppress("UNCHECKED_CAST")
    @Composable
    fun Content() {
        // The remembered nav controller serves both LocalImageLoader and DestinationNavigator, so
        // both act on one controller instance.
        val imageLoader = rememberNavController()
        val scaffoldState = rememberDrawerState(DrawerValue.Closed)

        CompositionLocalProvider(
            LocalImageLoader provides imageLoader,
            LocalMainDrawerState provides scaffoldState,
            LocalRatingActions provides DestinationNavigator(imageLoader),
            LocalExternalNavigator provides ExternalNavigator(
                context = this,
                packageName = coreAppData.packageName,
                contactEmail = coreAppData.contactEmail,
                website = coreAppData.website,
                shareText = coreAppData.shareText,
            ),
            LocalParentActivity provides this,
            LocalTheme provides localTheme,
            LocalStoreReviewManager provides InAppReviewRequester(
                activity = this,
                preferences = sharedPreferences,
            ),
            content = ThemeLambdaHolder.lambda as @Composable () -> Unit,
        )
    }
}
