/*
 * Shows the account screen. Hilt fills the injected fields during super.onCreate. onCreate then
 * copies two CoreAppData values into the shared ThemeRepository and sets Content, which wraps
 * AccountScreen in composition locals for external navigation, the parent activity and the theme.
 */
package com.obletro.profile.account

import app.selratro.InjectedActivity
import account.AccountViewModel
import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.hilt.navigation.compose.hiltViewModel
import com.obletro.core_data.CoreAppData
import com.obletro.profile.R
import com.obletro.profile.account.ui.AccountScreen
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import locals.LocalExternalNavigator
import locals.LocalParentActivity
import locals.LocalTheme
import navigation.ExternalNavigatorImpl
import app.settings.ThemeRepository

@AndroidEntryPoint
class AccountActivity : InjectedActivity(27) {
    @Composable
    fun Content(accountViewModel: AccountViewModel = hiltViewModel()) {
        // AccountScreen reads these through .current instead of taking parameters; the navigator
        // is rebuilt from CoreAppData on each composition of Content.
        CompositionLocalProvider(
            LocalExternalNavigator provides ExternalNavigatorImpl(
                context = this,
                packageName = coreAppData.packageName,
                email = coreAppData.contactEmail,
                webUrl = coreAppData.website,
                shareText = coreAppData.shareText
            ),
            LocalParentActivity provides this@AccountActivity,
            LocalTheme provides localTheme
        ) {
            AccountScreen(viewModel = accountViewModel)
        }
    }

    @Inject
    lateinit var coreAppData: CoreAppData
    @Inject
    lateinit var localTheme: ThemeRepository

    override fun finish() {
        super.finish()
        // Must follow finish(): the closing activity slides down while the one revealed beneath it
        // stays still.
        overridePendingTransition(R.anim.no_animation, R.anim.slide_down)
    }

    public override fun onCreate(savedInstanceState: Bundle ?) {
        super.onCreate(savedInstanceState)

        // Set before setContent so the first composition sees them through LocalTheme, which
        // provides this same object.
        localTheme.accentColorHex = coreAppData.appColor
        localTheme.fontFamilyName = coreAppData.appNameAbbreviation

        setContent {
            Content()
        }
    }
}
