/*
 * Defines two small display widgets: a pill-shaped text chip, and a score ring. The ring's fill is
 * animated separately from its number: the number always shows the new score at once, while the
 * ring eases towards it.
 */
package widgets

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.obletro.core.extensions.formatScore

/** A small rounded label of [text] on [color]. */
@Composable
fun ActionChip(
    modifier: Modifier,
    color: Color,
    textColor: Color,
    text: String,
    horizontalPadding: Int,
    verticalPadding: Int,
) {
    // RoundedCornerShape(50) means corners of 50 percent, which turns the box into a pill.
    Box(modifier = modifier.background(color, RoundedCornerShape(50))) {
        // The padding sits on the text inside the box, so the chip's colour also covers the
        // padding.
        Text(
            text = text,
            color = textColor,
            style = MaterialTheme.typography.labelLarge,
            modifier = Modifier.padding(horizontal = horizontalPadding.dp, vertical = verticalPadding.dp),
        )
    }
}

/** A score out of 10 in a ring that fills to it; with [animate] the ring fills from empty. */
@Composable
fun ScoreIndicator(modifier: Modifier, score: Float, animate: Boolean) {
    // The initial value is taken only on the first composition. With animate it starts at 0,
    // otherwise at the score, so the ring starts out full to the score without easing.
    val target = remember { mutableFloatStateOf(if (animate) 0f else score) }
    // This runs after the first composition and again whenever score changes, setting the target
    // that the animation then moves towards.
    LaunchedEffect(score) { target.floatValue = score }
    val shown by animateFloatAsState(target.floatValue, label = "score")
    Box(modifier = modifier.size(56.dp), contentAlignment = Alignment.Center) {
        // The ring shows shown divided by 10, so a score of 7.5 fills three quarters of the ring.
        CircularProgressIndicator(progress = { shown / 10f }, modifier = Modifier.size(56.dp))
        // The text uses score rather than the animated value, so it shows its final figure at
        // once.
        Text(text = "$score".formatScore(), style = MaterialTheme.typography.titleMedium)
    }
}
