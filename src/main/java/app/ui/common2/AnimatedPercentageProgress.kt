package app.ui.common2

import androidx.compose.animation.core.animateIntAsState
import androidx.compose.animation.core.tween
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

/**
 * The percentage ring in [percent]'s colour, filling up to [value] (0..100) over [durationMillis];
 * a null value (the counts are not known yet) shows an empty ring.
 */
@Composable
fun PercentageProgress(percent: Color, value: Int?, durationMillis: Long) {
    val shown = animateIntAsState(
        targetValue = value ?: 0,
        animationSpec = tween(durationMillis = durationMillis.toInt()),
        label = "percentage",
    )
    PercentageProgress(percentage = shown.value, tint = percent)
}
