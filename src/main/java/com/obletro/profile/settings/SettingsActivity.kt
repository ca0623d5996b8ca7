/*
 * Shows the settings screen in a Compose activity. A context listener is added during
 * construction, before onCreate runs. After Hilt fills the fields in super.onCreate, the theme
 * values are copied from CoreAppData and Content wraps SettingsScreen in locals for external
 * navigation, the parent activity and the theme. SettingsScreen also receives a coroutine scope
 * tied to the composition.
 */
package com.obletro.profile.settings

import settings.ui.ActivityContextListener
import app.selratro.InjectedActivity
import android.content.Intent
import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.rememberCoroutineScope
import androidx.hilt.navigation.compose.hiltViewModel
import com.obletro.core_data.CoreAppData
import com.obletro.core_data.user_data.UserManager
import com.obletro.profile.R
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import locals.LocalExternalNavigator
import locals.LocalParentActivity
import locals.LocalTheme
import navigation.ExternalNavigatorImpl
import settings.ui.SettingsScreen
import settings.ui.SettingsViewModel
import app.settings.ThemeRepository

@AndroidEntryPoint
class SettingsActivity : InjectedActivity() {

    /**
     * Added in the constructor so it is registered before onCreate, where ComponentActivity
     * dispatches context-available listeners.
     */
    init {
        addOnContextAvailableListener(ActivityContextListener(this, 1))
    }


    private val viewModel: SettingsViewModel by viewModels()

    /**
     * registerForActivityResult must be called before the activity is started; a property
     * initializer meets that. The callback ignores any result.
     */
    private val settingsLauncher : ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { }

    @Composable
    fun Content(settingsViewModel: SettingsViewModel = hiltViewModel()) {
        // Coroutines launched through this scope are cancelled when Content leaves the
        // composition, so SettingsScreen's work cannot outlive the screen.
        val coroutineScope = rememberCoroutineScope()

        CompositionLocalProvider(
            LocalExternalNavigator provides ExternalNavigatorImpl(
                context = this,
                packageName = coreAppData.packageName,
                email = coreAppData.contactEmail,
                webUrl = coreAppData.website,
                shareText = coreAppData.shareText
            ),
            LocalParentActivity provides this@SettingsActivity,
            LocalTheme provides localTheme
        ) {
            SettingsScreen(viewModel = settingsViewModel, coroutineScope = coroutineScope)
        }
    }

    @Inject
    lateinit var coreAppData: CoreAppData
    @Inject
    lateinit var localTheme: ThemeRepository
    @Inject
    lateinit var userManager: UserManager

    override fun finish() {
        super.finish()
        // Must follow finish(): the closing activity slides down while the one beneath stays
        // still.
        overridePendingTransition(R.anim.no_animation, R.anim.slide_down)
    }

    public override fun onCreate(savedInstanceState: Bundle ?) {
        super.onCreate(savedInstanceState)

        // Set before setContent so the first composition reads them through LocalTheme.
        localTheme.accentColorHex = coreAppData.appColor
        localTheme.fontFamilyName = coreAppData.appNameAbbreviation

        setContent {
            Content()
        }
    }
}
