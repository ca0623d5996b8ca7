/*
 * Draws a short text centred in a round badge: the background and the border are both painted in a
 * circle shape, and the text sits inside fixed padding.
 */
package app.ui.badges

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

/** A number (or short text) in a round badge with a border. */
@Composable
fun NumberBadge(
    text: String,
    style: TextStyle,
    backgroundColor: Color,
    contentColor: Color,
    borderColor: Color,
    borderWidth: Dp,
    modifier: Modifier = Modifier,
) {
    // Order matters here: padding comes after background and border, so the 10 by 6 dp inset falls
    // inside the circle, not around it.
    Box(
        modifier = modifier
            .background(backgroundColor, CircleShape)
            .border(borderWidth, borderColor, CircleShape)
            .padding(horizontal = 10.dp, vertical = 6.dp),
        contentAlignment = Alignment.Center
    ) {
        Text(text = text, style = style, color = contentColor)
    }
}
