package com.obletro.fluency_texts.screens.detail

import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.fluency.FluencyTextDetailScreen
import app.fluency.FluencyTextDetailScreenState
import app.ui.composables.EffectHandler
import events.ObserveEffects
import fluencydetail.FluencyTextDetailEffect
import locals.LocalExternalNavigator
import com.obletro.core.base.ScreenState
import theme.AppTheme

/**
 * The detail screen of [activity]: follows its view model's state, starting from [initialState],
 * and sends the screen's actions to the view model; its effects that open the exercise or close the
 * screen go to the effect handler's kind 5 (the activity collects none: [FluencyTextDetailActivity.effectsInContent]).
 */
@Composable
internal fun FluencyTextDetailsScreen(activity: FluencyTextDetailActivity, initialState: ScreenState) {
    val viewModel = activity.viewModel
    val state by viewModel.getStateFlow().collectAsStateWithLifecycle(initialState as FluencyTextDetailScreenState)
    val navigator = LocalExternalNavigator.current
    val launcher = rememberLauncherForActivityResult(ActivityResultContracts.StartActivityForResult()) {}
    ObserveEffects(viewModel.effectFlow) { if (it is FluencyTextDetailEffect) EffectHandler(activity, navigator, launcher, activity, 5)(null, it) }
    AppTheme(0L) {
        FluencyTextDetailScreen(state, viewModel::dispatchAction)
    }
}
