/*
 * Hosts the level test screen in a Compose activity. onCreate copies the app color and
 * abbreviation from CoreAppData into the injected ThemeRepository and then sets Content, which
 * wraps LevelTestScreen in composition locals for an external navigator and the theme. On
 * finishing, the exit animation depends on the fromDrawer intent extra.
 */
package com.obletro.level_test.presentation

import app.selratro.InjectedActivity
import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import com.obletro.core_data.CoreAppData
import com.obletro.level_test.R
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import app.leveltest.LevelTestViewModel
import app.locals.LocalDefaults
import app.navigation2.ExternalNavigator
import app.settings.ThemeRepository

@AndroidEntryPoint
class LevelTestActivity : InjectedActivity(15) {

    @Inject
    lateinit var localTheme: ThemeRepository

    @Inject
    lateinit var coreAppData: CoreAppData

    @Composable
    fun Content() {
        val viewModel: LevelTestViewModel by viewModels()
        CompositionLocalProvider(
            LocalDefaults.localExternalNavigator provides ExternalNavigator(
                context = this@LevelTestActivity,
                packageName = coreAppData.packageName,
                contactEmail = coreAppData.contactEmail,
                website = coreAppData.website,
                shareText = coreAppData.shareText
            ),
            LocalDefaults.localTheme provides localTheme
        ) { LevelTestScreen(viewModel) }
    }

    override fun finish() {
        super.finish()
        // This runs after super.finish so the transition applies to this exit. It uses
        // slide_to_right when fromDrawer is true, and slide_to_considered_right when the extra is
        // absent or false.
        overridePendingTransition(
            R.anim.slide_from_left,
            if (intent.getBooleanExtra("fromDrawer", false)) R.anim.slide_to_right else R.anim.slide_to_considered_right
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The theme values are set before setContent, so the first composition already reads them.
        localTheme.accentColorHex = coreAppData.appColor
        localTheme.fontFamilyName = coreAppData.appNameAbbreviation

        setContent { Content() }
    }
}
