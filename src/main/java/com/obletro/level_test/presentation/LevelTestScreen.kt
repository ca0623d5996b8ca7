package com.obletro.level_test.presentation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.platform.LocalContext
import app.leveltest.LevelTestEffectHandler
import app.leveltest.LevelTestViewModel
import app.ui.common.ScreenContentLambda

/**
 * [LevelTestActivity]'s screen, the first commit's [ScreenContentLambda] kind 14: its effects go to
 * [LevelTestEffectHandler], and the level screen (top bar, progress, the quiz's pages, then its
 * result) draws the view model's state in the theme the user chose (null follows the system).
 */
@Composable
fun LevelTestScreen(viewModel: LevelTestViewModel) {
    ScreenContentLambda(14, LocalContext.current as LevelTestActivity, lazyOf(viewModel)).invoke(currentComposer, 0)
}
