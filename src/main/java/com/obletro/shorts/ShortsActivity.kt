package com.obletro.shorts

import android.content.SharedPreferences
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.compose.material3.DrawerValue
import androidx.compose.material3.rememberDrawerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import app.locals.LocalDefaults
import app.locals.LocalParentActivityProvider
import app.locals.LocalScaffoldHolder
import app.navigation2.ExternalNavigator
import app.reel.screen.ReelScreen
import app.selratro.ActivityInjectionListener
import app.settings.ThemeRepository
import com.obletro.core_data.CoreAppData
import dagger.hilt.android.AndroidEntryPoint
import exercise.BaseActivity
import javax.inject.Inject

/**
 * Hosts the shorts (reels) screen. Injected through its generated component, once, when the
 * context becomes available.
 */
@AndroidEntryPoint
class ShortsActivity : BaseActivity() {
    @Inject
    lateinit var themeRepository: ThemeRepository

    @Inject
    lateinit var sharedPreferences: SharedPreferences

    @Inject
    lateinit var coreAppData: CoreAppData

    init {
        addOnContextAvailableListener(ActivityInjectionListener(this, 9))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The theme values are set before setContent so that the first composition reads them.
        themeRepository.accentColorHex = coreAppData.appColor
        themeRepository.fontFamilyName = coreAppData.appNameAbbreviation

        setContent {
            Content()
        }
    }

    @Composable
    fun Content() {
        val navigator = ExternalNavigator(
            this,
            coreAppData.packageName,
            coreAppData.contactEmail,
            coreAppData.website,
            coreAppData.shareText
        )
        // ReelScreen reads the navigator, the parent activity, the scaffold state and the theme
        // from these locals.
        CompositionLocalProvider(
            LocalScaffoldHolder.localMainScaffoldState provides rememberDrawerState(DrawerValue.Closed),
            LocalDefaults.localNavigator provides navigator,
            LocalDefaults.localDefaultValueB provides navigator,
            LocalParentActivityProvider.localParentActivity provides this,
            LocalDefaults.localTheme provides themeRepository
        ) {
            ReelScreen()
        }
    }
}
