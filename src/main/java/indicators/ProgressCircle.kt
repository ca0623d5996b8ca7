package indicators

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import app.ui.common2.PercentageProgress

/** The ring of a card's progress: [progress] percent (0..100) in [color]; none yet shows an empty ring. */
@Composable
fun ProgressCircle(color: Color, progress: Int?) {
    PercentageProgress(percentage = progress ?: 0, tint = color)
}
