/*
 * Draws a 60 dp determinate ring with its percentage written in the middle, in the same tint.
 */
package app.ui.common2

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/** A ring filled to [percentage] (0..100) in [tint], with the percentage written inside it. */
@Composable
fun PercentageProgress(percentage: Int, tint: androidx.compose.ui.graphics.Color, modifier: Modifier = Modifier) {
    Box(modifier = modifier.size(60.dp), contentAlignment = Alignment.Center) {
        // Progress is clamped to 0..100 before scaling, so 130 fills the ring completely while the
        // label below still reads 130%; the track is the tint at 30% alpha.
        CircularProgressIndicator(
            progress = { percentage.coerceIn(0, 100) / 100f },
            modifier = Modifier.size(60.dp),
            color = tint,
            trackColor = tint.copy(alpha = 0.3f),
        )
        Text(text = "$percentage%", color = tint, fontSize = 14.sp)
    }
}
