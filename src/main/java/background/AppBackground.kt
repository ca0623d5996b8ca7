package background

import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

/** A screen's background in [color] behind [content]. */
@Composable
fun AppBackground(color: Color, content: @Composable () -> Unit) {
    Surface(color = color, content = content)
}
