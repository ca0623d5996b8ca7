package app.dictionary.ui

import androidx.activity.ComponentActivity
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import app.exercise.ui.ComposeLambda
import app.settings.ThemeRepository

/**
 * The dictionary's top bar, kind 8 of [ComposeLambda]: no title, the back row of
 * [DictionaryEmptyContent] (icon and label in the theme's accent colour), which finishes
 * [activity], and the info icon that shows or hides the screen's info bubble.
 */
@Composable
fun DictionaryTopBar(activity: ComponentActivity, theme: ThemeRepository, viewModel: DictionaryViewModel) {
    ComposeLambda(activity, theme, viewModel, 8).invoke(currentComposer, 0)
}
