/*
 * Hosts the support screen in an activity. In onCreate it copies the app color and name
 * abbreviation from CoreAppData into the injected ThemeSettings, then sets Compose content. That
 * content provides three composition locals around SupportScreen: an ExternalNavigator built from
 * CoreAppData, the activity itself and the theme. The screen's back callback calls finish, which
 * plays a custom transition.
 */
package com.obletro.profile.support

import settings.ui.ActivityContextListener
import app.selratro.InjectedActivity
import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.hilt.navigation.compose.hiltViewModel
import app.navigation2.ExternalNavigator
import com.obletro.core_data.CoreAppData
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import locals.LocalActivity
import locals.LocalExternalNavigator
import locals.LocalTheme
import support.state.SupportMessageViewModel as SupportViewModel
import theme.ThemeSettings

@AndroidEntryPoint
class SupportActivity : InjectedActivity() {

    init {
        // Registered in the constructor so the listener is already attached when the context
        // becomes available during onCreate.
        addOnContextAvailableListener(ActivityContextListener(this, 2))
    }

    @Inject
    lateinit var localTheme: ThemeSettings
    @Inject
    lateinit var coreAppData: CoreAppData

    override fun finish() {
        super.finish()
        // Enter and exit animation resource ids
        overridePendingTransition(2130772002, 2130772000)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Both theme fields are set before setContent, so the first composition already sees them
        // through LocalTheme.
        localTheme.accentColorHex = coreAppData.appColor
        localTheme.fontFamilyName = coreAppData.appNameAbbreviation

        setContent {
            SupportContent()
        }
    }

    @Composable
    fun SupportContent(
        viewModel: SupportViewModel = hiltViewModel(),
    ) {
        // A new ExternalNavigator is built each time SupportContent recomposes.
        CompositionLocalProvider(
            LocalExternalNavigator provides ExternalNavigator(
                this,
                coreAppData.packageName,
                coreAppData.contactEmail,
                coreAppData.website,
                coreAppData.shareText,
            ),
            LocalActivity provides this,
            LocalTheme provides localTheme,
        ) {
            SupportScreen(
                viewModel = viewModel,
                onBack = { finish() },
            )
        }
    }
}
