/*
 * Draws a button's content inside a RowScope: a spinner while loading, otherwise a single centred
 * label. Both sit in a Box padded horizontally by width dp. All inputs are vals, so a different
 * label or state takes a new instance.
 */
package app.ui.screen

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import app.ui.components2.StyledLabel

/**
 * backgroundColor is a packed colour Long that becomes the label's text colour, not a background;
 * the spinner ignores it and is always white.
 */
class OutlinedButtonLabel(
    val width: Float,
    val loading: Boolean,
    val textColor: TextUnit,
    val backgroundColor: Long,
    val label: String
) : Function3<RowScope, Composer, Int, Unit> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: RowScope, composer: Composer, changed: Int) {
        // Only changed values with bit 16 set and bit 1 clear, such as 16, let composer.skipping
        // skip; 17 or 0 always draws.
        if ((changed and 0x11) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val companion = Modifier
            // Only the horizontal padding takes width; the vertical one stays 0.
            val modifier: Modifier = companion.padding(horizontal = width.dp)
            val content: @Composable () -> Unit = {
                // The layout node that hosts the label content, centred.
                Box(modifier, contentAlignment = Alignment.Center) {
                    if (loading) {
                        // While loading, the label is replaced by a 26dp spinner with 4dp padding
                        // and a 2dp stroke, so neither label nor backgroundColor is shown.
                        CircularProgressIndicator(companion.padding(4.dp).size(26.dp), color = Color.White, strokeWidth = 2.dp)
                    } else {
                        val typography = MaterialTheme.typography.bodyMedium
                        // The weight applied is FontWeight.Light.
                        val bold = FontWeight.Light
                        // Of the style, only the font size (textColor holds it) and the weight change.
                        val textStyle = typography.copy(fontSize = textColor, fontWeight = bold)
                        val padding = TextAlign.Center
                        StyledLabel(style = textStyle, color = Color(backgroundColor.toULong()), text = label, textAlign = padding)
                    }
                }
            }
            (content as (Composer, Int) -> Unit).invoke(composer, 0)
        }
    }

}
