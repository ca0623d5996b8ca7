/*
 * Runs a fluency text exercise. Content collects the view model's state flow into
 * ExerciseScreenContent, inside composition locals for the theme, external links, a bottom-message
 * flag holder and the parent activity. Leaving goes through finishWithResult, which is reached
 * from back presses and from a FinishEffect. It returns the topic id to the caller, and finish
 * then sends EndMarker.Close to the view model and plays the closing transition.
 */
package com.obletro.fluency_texts.screens.exercise

import app.exercise.ui2.ComponentActivityBase
import android.content.Intent
import androidx.activity.viewModels
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.collectAsState
import app.ui.rating.ExerciseScreenContent
import base.BaseActivity
import com.obletro.core.analytics.AnalyticsManager
import com.obletro.core.base.Effect
import com.obletro.core.base.ScreenState
import com.obletro.core_data.CoreAppData
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import app.locals.BooleanStateHolder
import locals.LocalBottomMessage
import locals.LocalExternalNavigator
import locals.LocalParentActivity
import locals.LocalTheme
import app.navigation2.ExternalNavigator
import app.ui.rating.EndMarker
import rating.FinishEffect
import app.ui.rating.FluencyExerciseViewModel
import app.settings.ThemeRepository

@AndroidEntryPoint
internal class FluencyTextExerciseActivity : ComponentActivityBase<FluencyExerciseViewModel>(2) {

    @Inject
    lateinit var coreAppData: CoreAppData

    @Inject
    lateinit var localTheme: ThemeRepository

    @Inject
    lateinit var analyticsManager: AnalyticsManager

    override val viewModel: FluencyExerciseViewModel by viewModels()

    override fun finish() {
        viewModel.dispatchAction(EndMarker.Close)
        super.finish()

        overridePendingTransition(
            2130772002,
            2130771998,
        )
    }

    /**
     * Back does not call super. It routes through finishWithResult, so the caller gets the topic
     * id the same way as on a FinishEffect.
     */
    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        finishWithResult()
    }

    override fun onStart() {
        super.onStart()
        // A missing assessment or topic gives an empty suffix, so the logged name becomes "Fluency
        // Text Exercise " with a trailing space.
        val eventName = viewModel.getStateFlow().value.assessments?.topic?.name ?: ""
        analyticsManager.logScreenView(
            screenName = ("Fluency Text Exercise " + eventName),
            screenClass = FluencyTextExerciseActivity::class.java.name,
        )
    }

    /**
     * Only FinishEffect is acted on; any other effect is ignored.
     */
    override fun handleEffect(effect: Effect) {
        if (effect is FinishEffect) {
            finishWithResult()
        }
    }

    @Composable
    override fun Content(initialState: ScreenState) {
        CompositionLocalProvider(
            LocalTheme provides localTheme,
            LocalExternalNavigator provides ExternalNavigator(
                context = this,
                packageName = coreAppData.packageName,
                contactEmail = coreAppData.contactEmail,
                website = coreAppData.website,
                shareText = coreAppData.shareText,
            ),
            LocalBottomMessage provides BooleanStateHolder(),
            LocalParentActivity provides this,
        ) {
            ExerciseScreenContent(this, viewModel.getStateFlow().collectAsState())
        }
    }

    /**
     * Sets result code 200 with the topic id under "exerciseIdArg" only when assessments is
     * non-null. It then always calls finish, which in turn dispatches EndMarker.Close.
     */
    fun finishWithResult() {
        val uiState = viewModel.getStateFlow().value.assessments
        if (uiState != null) {
            val data = Intent()
            data.putExtra("exerciseIdArg", uiState.topic.id)
            setResult(200, data)
        }
        finish()
    }
}
