/*
 * Runs the topic assessment screen over TopicChallengesViewModel. The lifecycle drives the view
 * model's timer, with StartTimer sent in onResume and StopTimer in onPause, and onStart logs a
 * screen view named from the current state's topic. Content provides the theme, parent activity,
 * external navigator and a BooleanStateHolder, then draws RatingScreen from the collected state
 * and feeds its events back to dispatchAction. handleEffect either finishes or opens sign-in, and
 * finish sends SaveFontIncrement before closing.
 */
package com.obletro.english_cards.challenges

import settings.ui.ActivityContextListener
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import base.BaseActivity
import support.viewmodel.TopicStyle
import com.obletro.core.analytics.AnalyticsManager
import com.obletro.core.base.Effect
import com.obletro.core.base.ScreenState
import com.obletro.core.login.SignInActivity
import com.obletro.core_data.CoreAppData
import com.obletro.english_cards.R
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import app.locals.BooleanStateHolder
import app.locals.LocalDefaults
import app.locals.LocalParentActivityProvider
import app.navigation2.ExternalNavigator
import app.settings.ThemeRepository
import app.ui.quiz.RatingEvents
import app.ui.quiz.RatingScreen
import app.ui.quiz.TopicChallengesScreenState
import app.ui.quiz.TopicChallengesViewModel
import theme.AppTheme

@AndroidEntryPoint
class TopicChallengesActivity : BaseActivity<TopicChallengesViewModel>(true) {

    init {
        // The listener is added at construction so it runs when the context becomes available
        // during onCreate.
        addOnContextAvailableListener(ActivityContextListener(this, 4))
    }


    @Inject
    lateinit var localTheme: ThemeRepository

    @Inject
    lateinit var analyticsManager: AnalyticsManager

    @Inject
    lateinit var coreAppData: CoreAppData

    override val viewModel: TopicChallengesViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onResume() {
        super.onResume()
        // Every return to the foreground starts the timer, paired with its stop in onPause.
        viewModel.dispatchAction(RatingEvents.StartTimer)
    }

    override fun onPause() {
        super.onPause()
        // This pairs with the StartTimer sent in onResume.
        viewModel.dispatchAction(RatingEvents.StopTimer)
    }

    override fun onStart() {
        super.onStart()
        // This reads the current snapshot of the state once; later changes do not log again until
        // the next onStart.
        val screenState = viewModel.getStateFlow().value
        // A key match gives that style's label, and no match gives ""; for example, label "Travel"
        // with icon "X" gives "Travel X Assessments", while no match gives " X Assessments".
        val topicName = TopicStyle.values().find { it.key == screenState.topicName }?.label ?: ""
        analyticsManager.logScreenView(
            "${topicName.plus(" ").plus(screenState.topicIcon)}".plus(" Assessments"),
            "TopicChallengeScreen"
        )
    }

    @Composable
    override fun Content(initialState: ScreenState) {
        val listener = LocalParentActivityProvider.localParentActivity provides this

        CompositionLocalProvider(
            LocalDefaults.localTheme provides localTheme,
            listener,
            LocalDefaults.localExternalNavigator provides
                ExternalNavigator(
                    this,
                    coreAppData.packageName,
                    coreAppData.contactEmail,
                    coreAppData.website,
                    coreAppData.shareText
                ),
            LocalDefaults.localBottomMessage provides BooleanStateHolder()
        ) {
          AppTheme(localTheme.readDarkMode()) { // the app's theme with the stored dark mode
            // collectAsState recomposes the screen whenever the view model emits a new state.
            val state by viewModel.getStateFlow().collectAsState()
            // Every event coming from RatingScreen is cast to RatingEvents, so an event of any
            // other type throws ClassCastException here.
            RatingScreen(state, { viewModel.dispatchAction(it as RatingEvents) }, viewModel.stateFlow2)
          }
        }
    }

    override fun handleEffect(effect: Effect) {
        // Effects other than these two are ignored.
        when (effect) {
            TopicChallengesScreenState.Finish -> finish()
            TopicChallengesScreenState.GoToSignIn -> {
                val intent = Intent(this@TopicChallengesActivity, SignInActivity::class.java)
                // Sign-in opens with request code 1 and slides up while this screen stays in
                // place.
                startActivityForResult(intent, 1)
                overridePendingTransition(R.anim.slide_up, R.anim.stay)
            }

        }
    }

    override fun finish() {
        // Every call to finish, including the one from the Finish effect, sends SaveFontIncrement
        // first, while the activity is still open.
        viewModel.dispatchAction(RatingEvents.SaveFontIncrement)
        super.finish()
        // The animation is set after super.finish: the screen below stays while this one slides
        // slowly down.
        this.overridePendingTransition(R.anim.stay, R.anim.exit_down_slow)
    }
}
