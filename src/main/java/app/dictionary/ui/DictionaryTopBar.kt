package app.dictionary.ui

import androidx.activity.ComponentActivity
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import app.settings.ThemeRepository

/**
 * The dictionary's top bar: no title, and the back row of [DictionaryEmptyContent] (icon and
 * label in the theme's accent colour) as its navigation icon, which finishes [activity].
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun DictionaryTopBar(activity: ComponentActivity, theme: ThemeRepository, viewModel: DictionaryViewModel) {
    TopAppBar(
        title = { Text("") },
        navigationIcon = { DictionaryEmptyContent(activity, theme).invoke(currentComposer, 0) },
    )
}
