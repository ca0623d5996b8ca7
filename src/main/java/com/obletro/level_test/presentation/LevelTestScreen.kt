package com.obletro.level_test.presentation

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import app.leveltest.LevelTestEffectHandler
import app.leveltest.LevelTestViewModel
import app.pager.renderLevelScreen
import effects.ObserveEffects
import kotlinx.coroutines.coroutineScope
import locals.LocalThemeRepository
import theme.AppTheme
import widgets.ContentBox

/**
 * [LevelTestActivity]'s screen: its effects go to [LevelTestEffectHandler], and the level screen
 * (top bar, progress, the quiz's pages, then its result) draws the view model's state in the
 * theme the user chose (null follows the system).
 */
@Composable
fun LevelTestScreen(viewModel: LevelTestViewModel) {
    val activity = LocalContext.current as LevelTestActivity
    val onEffect = remember(activity) { LevelTestEffectHandler(activity) }
    ObserveEffects(viewModel.effects, null) { coroutineScope { onEffect(this, it) } }
    val state = viewModel.state.collectAsState()
    val darkTheme = LocalThemeRepository.current.readDarkMode() ?: isSystemInDarkTheme()
    AppTheme(darkTheme = darkTheme) {
        ContentBox.SystemBars(darkTheme = darkTheme)
        renderLevelScreen(state.value, viewModel::setAction)
    }
}
