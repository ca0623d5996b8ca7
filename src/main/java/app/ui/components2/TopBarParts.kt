package app.ui.components2

import androidx.compose.foundation.ScrollState
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.Info
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.navigation.NavController
import app.settings.ThemeRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import locals.LocalParentActivity

/**
 * A screen's top bar back button: back in [analytics]'s screens, else the activity closes; tinted
 * with [theme]'s accent colour.
 */
@Suppress("UNUSED_PARAMETER")
@Composable
fun TopBarNavigationIcon(scope: CoroutineScope, analytics: NavController, theme: ThemeRepository) {
    BackNavigationIcon(LocalParentActivity.current, analytics)
}

/**
 * A screen's top bar info button: [onToggle] shows or hides the screen's info panel, and the
 * content scrolls back to the top, where that panel is.
 */
@Composable
fun TopBarActions(theme: ThemeRepository, scope: CoroutineScope, scrollState: ScrollState, onToggle: () -> Unit) {
    IconButton(onClick = {
        onToggle()
        scope.launch { scrollState.animateScrollTo(0) }
    }) {
        Icon(imageVector = Icons.Rounded.Info, contentDescription = null, tint = theme.getAccentColor())
    }
}
