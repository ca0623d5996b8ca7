/*
 * Wraps a label in a filled, outlined shape whose size comes from the text plus padding, not from
 * a fixed diameter.
 */
package app.ui.components

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/** A number in a filled, bordered circle, with [size] of space around it. */
@Composable
fun NumberCircle(
    text: String,
    style: TextStyle,
    textColor: Color,
    backgroundColor: Color,
    borderColor: Color,
    size: Dp,
) {
    // Background and border come before padding, so they cover the padded area. Text 20 dp wide
    // with size 8.dp gives a shape 36 dp wide. CircleShape rounds to the shorter side, so text
    // that is not square gives a pill rather than a circle.
    Box(
        modifier = Modifier
            .background(backgroundColor, CircleShape)
            .border(1.dp, borderColor, CircleShape)
            .padding(size),
        contentAlignment = Alignment.Center,
    ) {
        Text(text = text, style = style, color = textColor)
    }
}
