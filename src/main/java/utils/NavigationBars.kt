package utils

import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.dp

/**
 * True when the system navigation bar at the bottom is taller than 40dp (button navigation rather
 * than a gesture handle); the bottom bars grow by its height then.
 */
@Composable
fun isNativeNavigationBar(density: Density): Boolean =
    WindowInsets.navigationBars.getBottom(density) > with(density) { 40.dp.toPx() }
