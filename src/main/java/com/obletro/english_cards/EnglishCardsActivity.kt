/*
 * Hosts the vocabulary topic screens directly in Compose. onCreate sets the content to
 * AppLandingUiUtils, which builds a nav controller and a closed drawer state, collects the support
 * view model's events, and provides navigation, theme, external-link, parent-activity and
 * review-request objects to TopicsNavHost. The nav host gets the "englishCardGroup" intent extra.
 * finish adds an exit-to-right animation.
 */
package com.obletro.english_cards

import settings.ui.ActivityContextListener
import app.selratro.InjectedActivity
import android.content.SharedPreferences
import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.Surface
import androidx.compose.material3.DrawerValue
import androidx.compose.material3.rememberDrawerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.compose.rememberNavController
import support.viewmodel.SupportPlaceholderViewModel
import com.obletro.core_data.CoreAppData
import dagger.hilt.android.AndroidEntryPoint
import events.ObserveAsEvents
import javax.inject.Inject
import app.locals.LocalDefaults
import locals.LocalNavController
import app.locals.LocalParentActivityProvider
import app.locals.LocalScaffoldHolder
import app.navigation2.DestinationNavigator
import app.navigation2.ExternalNavigator
import app.settings.InAppReviewRequester
import app.settings.ThemeRepository
import theme.AppTheme

@AndroidEntryPoint
class EnglishCardsActivity : InjectedActivity() {

    init {
        // The listener is added at construction so it runs when the context becomes available
        // during onCreate.
        addOnContextAvailableListener(ActivityContextListener(this, 3))
    }


    @Inject
    lateinit var localTheme: ThemeRepository

    @Inject
    lateinit var sharedPreferences: SharedPreferences

    @Inject
    lateinit var coreAppData: CoreAppData

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Composition reads the injected fields, so the content is set only after super.onCreate,
        // where injection has taken place.
        setContent { AppLandingUiUtils() }
    }

    @Composable
    fun AppLandingUiUtils(viewModel: SupportPlaceholderViewModel = hiltViewModel()) {
        val navController = rememberNavController()
        // The drawer starts closed, and screens reach it through LocalScaffoldHolder.
        val actionHolder = rememberDrawerState(DrawerValue.Closed)
        // Handler for the view model's one-off events, recreated only when the activity changes
        val onEvent: suspend (Any) -> Unit = remember(this) { {} }
        // Each event from effectFlow goes to onEvent, which drops it.
        ObserveAsEvents(viewModel.effectFlow, null, onEvent)
        // DestinationNavigator wraps the same navController that TopicsNavHost uses, so both move
        // a single back stack, and ExternalNavigator gets the app's package name, contact email,
        // website and share text from CoreAppData.
        CompositionLocalProvider(
            LocalNavController provides navController,
            LocalScaffoldHolder.localMainScaffoldState provides actionHolder,
            LocalDefaults.localTheme provides localTheme,
            LocalDefaults.localRatingActions provides DestinationNavigator(navController),
            LocalDefaults.localDefaultValueB provides
                ExternalNavigator(
                    this,
                    coreAppData.packageName,
                    coreAppData.contactEmail,
                    coreAppData.website,
                    coreAppData.shareText
                ),
            LocalParentActivityProvider.localParentActivity provides this,
            LocalDefaults.localStoreReviewManager provides InAppReviewRequester(this, sharedPreferences)
        ) {
            // The surface fills the screen with BlueTabSelected behind the themed content.
            Surface(
                modifier = Modifier.fillMaxSize(),
                color = BlueTabSelected
            ) {
                // getStringExtra returns null when the launching intent has no "englishCardGroup"
                // extra, and the nav host receives that null.
                AppTheme(localTheme.readDarkMode()) { com.obletro.vocabulary.TopicsNavHost(navController, intent.getStringExtra("englishCardGroup")) }

            }
        }
    }

    override fun finish() {
        super.finish()
        // The animation is set after super.finish so it applies to this close: the screen below
        // stays while this one leaves to the right.
        this.overridePendingTransition(R.anim.stay, R.anim.exit_to_right)
    }
}
