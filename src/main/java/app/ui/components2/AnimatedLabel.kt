/*
 * Models a label as either uppercase text or an icon whose size lives in a MutableState, and draws
 * whichever variant it is through one composable extension callable only inside an
 * AnimatedVisibilityScope. Both variants are tinted with the caller's color.
 */
package app.ui.components2

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon

// -------- Unified Animation Label --------
sealed class AnimatedLabel {
    /**
     * A null maxLines becomes Int.MAX_VALUE, so the text wraps with no line limit.
     */
    data class TextLabel(val text: String, val maxLines: Int? = null) : AnimatedLabel()
    /**
     * The drawn icon is 26dp larger than the stored value, so 4f gives a 30dp icon; the value is
     * read during composition, so changing it redraws the icon.
     */
    data class IconLabel(val size: MutableState<Float>) : AnimatedLabel()
    @Composable
    fun AnimatedVisibilityScope.Content(color: Color) {
        when (this@AnimatedLabel) {
            is TextLabel -> Text(
                
                text = text.uppercase(),
                style = MaterialTheme.typography.bodyMedium.copy(fontSize = 15.sp, fontWeight = FontWeight.Bold),
                color = color,
                textAlign = TextAlign.Center,
                maxLines = maxLines ?: Int.MAX_VALUE
            )
            is IconLabel -> Icon(
                getDoneIcon(),
                contentDescription = null,
                modifier = Modifier.size((size.value + 26).dp),
                tint = color
            )
        }
    }
}
