package com.obletro.speaking

import android.content.SharedPreferences
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.compose.material3.DrawerValue
import androidx.compose.material3.rememberDrawerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.currentComposer
import app.exercises.listening.SpeakingScreen
import app.locals.LocalDefaults
import app.locals.LocalParentActivityProvider
import app.locals.LocalScaffoldHolder
import app.navigation2.ExternalNavigator
import app.selratro.ActivityInjectionListener
import app.settings.ThemeRepository
import com.obletro.core_data.CoreAppData
import dagger.hilt.android.AndroidEntryPoint
import exercise.BaseActivity
import javax.inject.Inject

/**
 * Hosts the speaking screens. Injected through its generated component, once, when the context
 * becomes available.
 */
@AndroidEntryPoint
class SpeakingActivity : BaseActivity() {
    @Inject
    lateinit var sharedPreferences: SharedPreferences

    @Inject
    lateinit var themeRepository: ThemeRepository

    @Inject
    lateinit var coreAppData: CoreAppData

    /** The app's launch configuration; the speaking indicator asks it whether this is a mini app. */
    val launchConfig: CoreAppData
        get() = coreAppData

    init {
        addOnContextAvailableListener(ActivityInjectionListener(this, 14))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The theme values are set before setContent so that the first composition reads them.
        themeRepository.accentColorHex = coreAppData.appColor
        themeRepository.fontFamilyName = coreAppData.appNameAbbreviation

        setContent {
            ScreenContent()
        }
    }

    @Suppress("UNCHECKED_CAST")
    @Composable
    fun ScreenContent() {
        val navigator = ExternalNavigator(
            this,
            coreAppData.packageName,
            coreAppData.contactEmail,
            coreAppData.website,
            coreAppData.shareText
        )
        CompositionLocalProvider(
            LocalScaffoldHolder.localMainScaffoldState provides rememberDrawerState(DrawerValue.Closed),
            LocalDefaults.localNavigator provides navigator,
            LocalDefaults.localDefaultValueB provides navigator,
            LocalParentActivityProvider.localParentActivity provides this,
            LocalDefaults.localTheme provides themeRepository
        ) {
            // The section theme (stored or system dark mode), then the speaking screens.
            (SpeakingScreen(this, 0) as (Composer, Int) -> Unit).invoke(currentComposer, 0)
        }
    }
}
