package com.obletro.fluency_texts.screens.detail

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.fluency.FluencyTextDetailScreen
import app.fluency.FluencyTextDetailScreenState
import com.obletro.core.base.ScreenState
import theme.AppTheme

/**
 * The detail screen of [activity]: follows its view model's state, starting from [initialState],
 * and sends the screen's actions to the view model.
 */
@Composable
internal fun FluencyTextDetailsScreen(activity: FluencyTextDetailActivity, initialState: ScreenState) {
    val viewModel = activity.viewModel
    val state by viewModel.getStateFlow().collectAsStateWithLifecycle(initialState as FluencyTextDetailScreenState)
    AppTheme(0L) {
        FluencyTextDetailScreen(state, viewModel::dispatchAction)
    }
}
