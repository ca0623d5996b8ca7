package com.obletro.profile.help_center

import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Modifier
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.compose.rememberNavController
import app.faq.ui.HelpCenterScreen
import com.obletro.core_data.CoreAppData
import com.obletro.profile.R
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import locals.LocalDestinationNavigator
import locals.LocalExternalNavigator
import locals.LocalImageLoader
import locals.LocalParentActivity
import locals.LocalTheme
import navigation.DestinationNavigatorImpl
import navigation.ExternalNavigatorImpl
import app.settings.ThemeRepository

@AndroidEntryPoint
class HelpCenterActivity : ComponentActivity() {
    @Composable
    fun Content() {
        val navController = rememberNavController()

        CompositionLocalProvider(
            LocalExternalNavigator provides ExternalNavigatorImpl(
                context = this,
                packageName = coreAppData.getPackageName(),
                email = coreAppData.getContactEmail(),
                webUrl = coreAppData.getWebsite(),
                shareText = coreAppData.getShareText()
            ),
            LocalDestinationNavigator provides DestinationNavigatorImpl(navController),
            LocalParentActivity provides this@HelpCenterActivity,
            LocalImageLoader provides navController,
            LocalTheme provides localTheme
        ) {
            HelpCenterScreen(
            modifier = Modifier,
            viewModel = hiltViewModel()
        )
        }
    }

    @Inject
    lateinit var coreAppData: CoreAppData
    @Inject
    lateinit var localTheme: ThemeRepository

    override fun finish() {
        super.finish()
        overridePendingTransition(R.anim.no_animation, R.anim.slide_down)
    }

    public override fun onCreate(savedInstanceState: Bundle ?) {
        super.onCreate(savedInstanceState)

        localTheme.accentColorHex = coreAppData.getAppColor()
        localTheme.fontFamilyName = coreAppData.getAppNameAbbreviation()

        setContent {
            Content()
        }
    }
}
