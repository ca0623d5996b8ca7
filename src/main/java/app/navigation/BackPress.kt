package app.navigation

import androidx.activity.compose.BackHandler
import androidx.compose.runtime.Composable

/** Runs [onBack] on each back press while this is in the composition, unless [disabled]. */
@Composable
fun BackPressHandler(disabled: Boolean = false, onBack: () -> Unit) {
    BackHandler(enabled = !disabled, onBack = onBack)
}

@Composable
fun HandleBackPress(disabled: Boolean = false, onBack: () -> Unit) = BackPressHandler(disabled, onBack)
