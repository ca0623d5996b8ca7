package app.ui.components2

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.contentColorFor
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.isSpecified
import androidx.compose.ui.graphics.takeOrElse
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/**
 * The app's outlined text button: [text] in [textStyle] and [textColor] (else [contentColor]),
 * framed in [borderColor], with an optional leading [icon] of [iconSize]. [fontSizeDelta] adds to
 * the style's size. With neither colour given, the content takes the colour that reads on
 * [containerColor]; while [isLoading] a spinner stands in for the content and taps are off.
 */
@Composable
fun AppButton(
    modifier: Modifier = Modifier,
    text: String,
    textStyle: TextStyle = MaterialTheme.typography.labelLarge,
    textColor: Color = Color.Unspecified,
    borderColor: Color = Color.Transparent,
    onClick: () -> Unit,
    containerColor: Color = Color.Transparent,
    fontSizeDelta: State<Float>? = null,
    isLoading: Boolean = false,
    contentColor: Color = Color.Unspecified,
    icon: ImageVector? = null,
    iconSize: Dp = 24.dp,
) {
    val color = if (textColor.isSpecified) textColor else contentColor.takeOrElse { contentColorFor(containerColor) }
    val style = fontSizeDelta?.let { textStyle.copy(fontSize = (textStyle.fontSize.value + it.value).sp) } ?: textStyle
    Button(
        onClick = onClick,
        modifier = modifier.height(48.dp),
        enabled = !isLoading,
        shape = RoundedCornerShape(8.dp),
        border = BorderStroke(1.dp, borderColor),
        colors = ButtonDefaults.buttonColors(containerColor = containerColor, contentColor = color),
    ) {
        if (isLoading) {
            CircularProgressIndicator(modifier = Modifier.size(iconSize), color = color)
        } else {
            if (icon != null) {
                Icon(icon, contentDescription = null, modifier = Modifier.size(iconSize), tint = color)
                Spacer(modifier = Modifier.width(8.dp))
            }
            Text(text = text, style = style, color = color)
        }
    }
}
