/*
 * Wraps a score in a pill-shaped chip whose background is the given colour at 15% alpha, and makes
 * that colour the content colour for everything inside.
 */
package app.ui.chips

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.LocalContentColor
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/** A score in a rounded chip tinted with [color]; the content's text takes that colour. */
@Composable
fun ScoreChip(color: Color, content: @Composable () -> Unit) {
    Box(
        modifier = Modifier
            .background(color.copy(alpha = 0.15f), RoundedCornerShape(50))
            .padding(horizontal = 10.dp, vertical = 4.dp),
    ) {
        // Text and icons in content that read LocalContentColor take the full-strength colour,
        // while the chip behind them shows it faded.
        CompositionLocalProvider(LocalContentColor provides color, content = content)
    }
}
