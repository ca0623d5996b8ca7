package insets

import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/** The space to leave below a screen's last row: the navigation bar's height and 32 dp more. */
@Composable
fun rememberBottomSpace(): State<Dp> {
    val density = LocalDensity.current
    val bottom = WindowInsets.navigationBars.getBottom(density)
    return remember(bottom, density) { derivedStateOf { with(density) { bottom.toDp() } + 32.dp } }
}
