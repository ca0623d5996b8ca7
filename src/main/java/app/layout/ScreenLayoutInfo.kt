package app.layout

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/** How wide the screen is: a wide screen (600dp and more) centres its content in a column. */
data class ScreenLayoutInfo(val isWide: Boolean, val horizontalPadding: Dp)

@Composable
fun screenLayoutInfo(): ScreenLayoutInfo {
    val width = LocalConfiguration.current.screenWidthDp
    return if (width >= 600) ScreenLayoutInfo(true, ((width - 560) / 2).dp) else ScreenLayoutInfo(false, 16.dp)
}
