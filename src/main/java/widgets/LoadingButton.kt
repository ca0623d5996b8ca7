/*
 * Wraps a Material 3 Button whose content is a full-width box. That box centres either a 20dp
 * progress indicator or a row holding the icon and the text. When the button is disabled, the text
 * keeps its colour and the background is dimmed to 60% alpha. The text style is either the one
 * passed in or the theme's labelLarge, with fontSizeIncrement added to its size.
 */
package widgets

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/**
 * A filled button with a leading icon and a text; while [loading] a small progress indicator in
 * the text colour takes the place of its content. A null [textStyle] takes the theme's label
 * style, enlarged by [fontSizeIncrement] sp.
 */
@Composable
fun LoadingButton(
    modifier: Modifier,
    loading: Boolean,
    text: String,
    textStyle: TextStyle?,
    textColor: Color,
    icon: @Composable () -> Unit,
    backgroundColor: Color,
    shape: Shape,
    enabled: Boolean,
    horizontalAlignment: Alignment.Horizontal,
    contentPadding: PaddingValues,
    fontSizeIncrement: Int,
    onClick: () -> Unit,
) {
    // Any increment is applied after this fallback, so it also enlarges the theme's label style.
    val style = textStyle ?: MaterialTheme.typography.labelLarge
    Button(
        onClick = onClick,
        modifier = modifier,
        enabled = enabled,
        shape = shape,
        colors = ButtonDefaults.buttonColors(
            containerColor = backgroundColor,
            contentColor = textColor,
            disabledContainerColor = backgroundColor.copy(alpha = 0.6f),
            disabledContentColor = textColor,
        ),
        contentPadding = contentPadding,
    ) {
        Box(modifier = Modifier.fillMaxWidth(), contentAlignment = Alignment.Center) {
            // Loading only swaps the content; taps still reach onClick unless enabled is false.
            if (loading) {
                // The indicator takes textColor, so it matches the label it replaces.
                CircularProgressIndicator(modifier = Modifier.size(20.dp), color = textColor, strokeWidth = 2.dp)
            } else {
                // spacedBy puts 8dp between the icon and the text and places the pair by
                // horizontalAlignment across the full width. For example, Start keeps them at the
                // left edge and CenterHorizontally centres them.
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.spacedBy(8.dp, horizontalAlignment),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    icon()
                    // An increment of 0 keeps the style as it is. Any other value replaces the
                    // font size with size plus increment, so a 14sp style with an increment of 2
                    // gives 16sp, and a negative value shrinks it.
                    Text(
                        text = text,
                        color = textColor,
                        style = if (fontSizeIncrement == 0) style else style.copy(fontSize = (style.fontSize.value + fontSizeIncrement).sp),
                    )
                }
            }
        }
    }
}
