/*
 * Builds an outlined button with 8 dp rounded corners, a 1 dp border and a content row holding an
 * optional icon and a text, or a spinner while loading. The caller's font increment, height and
 * padding feed into the style and the modifier before the button is drawn.
 */
package app.ui.components

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.isSpecified
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/**
 * The exercise screens' outlined button: [text] (with an optional leading [icon]) in
 * [contentColor], framed in [borderColor]; [fontScale] adds to the style's size, [showLoading]
 * shows a spinner instead, and a disabled button takes no taps. The button draws no shadow.
 */
@Composable
fun AppButton(
    modifier: Modifier = Modifier,
    text: String,
    icon: ImageVector? = null,
    textStyle: TextStyle = MaterialTheme.typography.labelLarge,
    enabled: Boolean = true,
    showLoading: Boolean = false,
    fontScale: State<Float>? = null,
    hasShadow: Boolean = true,
    borderColor: Color = Color.Transparent,
    contentColor: Color = Color.Unspecified,
    containerColor: Color = Color.Transparent,
    horizontalPadding: Dp = 16.dp,
    onClick: () -> Unit,
    height: Dp = Dp.Unspecified,
) {
    // The increment is added in sp to the style's size: a 14 sp style with a state value of 2
    // gives 16 sp. Without a state, the style is used as it is.
    val style = fontScale?.let { textStyle.copy(fontSize = (textStyle.fontSize.value + it.value).sp) } ?: textStyle
    // A button that shows a spinner is also disabled, so a repeated tap while loading does
    // nothing; the height is applied only when it is a specified Dp.
    OutlinedButton(
        onClick = onClick,
        modifier = if (height.isSpecified) modifier.height(height) else modifier,
        enabled = enabled && !showLoading,
        shape = RoundedCornerShape(8.dp),
        border = BorderStroke(1.dp, borderColor),
        colors = ButtonDefaults.outlinedButtonColors(containerColor = containerColor, contentColor = contentColor),
        contentPadding = PaddingValues(horizontal = horizontalPadding, vertical = 8.dp),
    ) {
        // The spinner takes the place of both the icon and the text, not a place beside them.
        if (showLoading) {
            CircularProgressIndicator(modifier = Modifier.size(20.dp), color = contentColor)
        } else {
            // The icon is 18 dp, with a 4 dp gap before the text, and it shares contentColor with
            // the text.
            if (icon != null) {
                Icon(icon, contentDescription = null, modifier = Modifier.size(18.dp), tint = contentColor)
                Spacer(modifier = Modifier.width(4.dp))
            }
            Text(text = text, style = style, color = contentColor)
        }
    }
}
