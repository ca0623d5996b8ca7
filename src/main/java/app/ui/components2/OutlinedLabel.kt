/*
 * Draws a single line of text as a label inside a rounded outline, styled as labelLarge. The
 * caller chooses the colours and the stroke width.
 */
package app.ui.components2

import androidx.compose.foundation.border
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/** [text] in [textColor] inside a rounded outline [outlineWidth] dp wide (0: a hairline) in [outlineColor]. */
@Composable
fun OutlinedLabel(modifier: Modifier, text: String, textColor: Color, outlineColor: Color, outlineWidth: Float) {
    // The border is applied before the padding, so the outline wraps the text together with its 8
    // by 2 dp inner gap.
    Text(
        text = text,
        color = textColor,
        style = MaterialTheme.typography.labelLarge,
        modifier = modifier
            .border(outlineWidth.dp, outlineColor, RoundedCornerShape(8.dp))
            .padding(horizontal = 8.dp, vertical = 2.dp)
    )
}
