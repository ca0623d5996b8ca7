/*
 * Hosts the dictionary screen as a Hilt-injected activity. onCreate copies values from CoreAppData
 * into the shared ThemeRepository, then sets the Compose content. Main supplies a closed drawer
 * state, an ExternalNavigator built from CoreAppData fields, the activity itself and the theme as
 * composition locals, then draws DictionaryScreen inside AppTheme, which follows the system dark
 * mode.
 */
package com.obletro.dictionary

import app.selratro.InjectedActivity
import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.material3.DrawerValue
import androidx.compose.material3.rememberDrawerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import com.obletro.core_data.CoreAppData
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import app.locals.LocalDefaults
import app.locals.LocalParentActivityProvider
import app.locals.LocalScaffoldHolder
import locals.LocalTheme
import app.navigation2.ExternalNavigator
import app.settings.ThemeRepository
import app.dictionary.ui.DictionaryScreen
import theme.AppTheme

@AndroidEntryPoint
class DictionaryActivity : InjectedActivity(29) {
    @Inject
    lateinit var coreAppData: CoreAppData

    @Inject
    lateinit var localTheme: ThemeRepository

    override fun finish() {
        super.finish()

        // A missing extra counts as false, so only launches flagged fromDrawer fade out; every
        // other launch slides out to the left.
        if (intent.getBooleanExtra("fromDrawer", false)) {
            // Called right after super.finish so that the transition applies to this closing
            // activity.
            overridePendingTransition(R.anim.fade_in, R.anim.fade_out_slow)
        } else {
            overridePendingTransition(R.anim.fade_in, R.anim.slide_out_left)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Set before setContent, so LocalTheme already holds the CoreAppData values when Main
        // first composes.
        localTheme.accentColorHex = coreAppData.appColor
        localTheme.fontFamilyName = coreAppData.appNameAbbreviation
        setContent {
            Main()
        }
    }

    @Composable
    fun Main() {
        // The drawer state is remembered across recompositions and starts closed.
        CompositionLocalProvider(
            LocalScaffoldHolder.localMainScaffoldState provides rememberDrawerState(DrawerValue.Closed),
            LocalDefaults.localDefaultValueB provides ExternalNavigator(
                this,
                coreAppData.packageName,
                coreAppData.contactEmail,
                coreAppData.website,
                coreAppData.shareText,
            ),
            LocalParentActivityProvider.localParentActivity provides this,
            LocalTheme provides localTheme,
        ) {
            AppTheme(
                darkTheme = isSystemInDarkTheme()
            ) {
                    DictionaryScreen()
            }
        }
    }
}
