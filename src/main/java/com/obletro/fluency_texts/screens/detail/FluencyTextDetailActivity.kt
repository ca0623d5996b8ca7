/*
 * Shows one fluency text through FluencyTextDetailsScreen, wrapped in composition locals for the
 * theme, external links and the parent activity. The screen state lives in the view model. Back
 * presses read that state to return the exercise id to the caller, and onStart reads it to name
 * the analytics screen. Every finish first tells the view model to navigate home and then closes
 * the activity with a fixed transition.
 */
package com.obletro.fluency_texts.screens.detail

import app.exercise.ui2.ComponentActivityBase
import android.content.Intent
import androidx.activity.viewModels
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import base.BaseActivity
import com.obletro.core.analytics.AnalyticsManager
import com.obletro.core.base.Effect
import com.obletro.core.base.ScreenState
import com.obletro.core_data.CoreAppData
import dagger.hilt.android.AndroidEntryPoint
import app.fluency.NavigateHome
import app.fluency.FluencyTextViewModel
import javax.inject.Inject
import locals.LocalExternalNavigator
import locals.LocalParentActivity
import locals.LocalTheme
import app.navigation2.ExternalNavigator
import app.settings.ThemeRepository

@AndroidEntryPoint
internal class FluencyTextDetailActivity : ComponentActivityBase<FluencyTextViewModel>(1) {

    @Inject
    lateinit var coreAppData: CoreAppData

    @Inject
    lateinit var localTheme: ThemeRepository

    @Inject
    lateinit var analyticsManager: AnalyticsManager

    override val viewModel: FluencyTextViewModel by viewModels()
    override val effectsInContent get() = true

    /**
     * NavigateHome is dispatched before the closing call and the transition, whatever triggered
     * the finish.
     */
    override fun finish() {
        viewModel.dispatchAction(NavigateHome)
        super.finish()
        overridePendingTransition(2130772002, 2130772000)
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        // A result with code 200 and the exercise id under "exerciseIdArg" is set only when an
        // exercise is loaded in the current state. Otherwise no result is set here.
        viewModel.getStateFlow().value.exercise?.let {
            val data = Intent()
            data.putExtra("exerciseIdArg", it.id)
            setResult(200, data)
        }
        super.onBackPressed()
    }

    override fun onStart() {
        super.onStart()
        // The name falls back to empty when the exercise or its topic is null, which gives
        // "Fluency Text Detail " with a trailing space.
        val fluencyText = viewModel.getStateFlow().value.exercise?.topic?.name ?: ""
        analyticsManager.logScreenView(
            screenName = ("Fluency Text Detail " + fluencyText),
            screenClass = FluencyTextDetailActivity::class.java.name,
        )
    }

    override fun handleEffect(effect: Effect) {
        // This screen reacts to no effects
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
            LocalParentActivity provides this,
        ) {
            FluencyTextDetailsScreen(this, initialState)
        }
    }
}
