package components

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/** The app's filled and outlined buttons: an optional icon before a label. */
object Buttons {

    /**
     * A filled button in the theme's accent ([containerColor], else the colour scheme's primary)
     * with [icon] and [text] in [contentColor]; while not [enabled] it is greyed, label too, and takes no tap.
     */
    @Composable
    fun PrimaryButton(
        text: String,
        onClick: () -> Unit,
        modifier: Modifier = Modifier,
        icon: ImageVector? = null,
        enabled: Boolean = true,
        textStyle: TextStyle = MaterialTheme.typography.bodyMedium,
        contentColor: Color = Color.White,
        height: Dp = 44.dp,
        shape: Shape = RoundedCornerShape(15),
        containerColor: Color = MaterialTheme.colorScheme.primary,
    ) {
        Button(
            onClick = onClick,
            modifier = modifier.height(height),
            enabled = enabled,
            shape = shape,
            colors = ButtonDefaults.buttonColors(containerColor = containerColor, contentColor = contentColor),
        ) {
            // Disabled, the label takes the button's disabled content colour, which reads on its grey.
            ButtonLabel(icon, text, textStyle, if (enabled) contentColor else LocalContentColor.current)
        }
    }

    /**
     * An outlined button: [icon] and [text] in [contentColor] on [containerColor], framed by a
     * 1dp [borderColor] line.
     */
    @Composable
    fun SecondaryButton(
        text: String,
        onClick: () -> Unit,
        modifier: Modifier = Modifier,
        icon: ImageVector? = null,
        enabled: Boolean = true,
        textStyle: TextStyle = MaterialTheme.typography.bodyMedium,
        containerColor: Color = Color.Transparent,
        contentColor: Color = MaterialTheme.colorScheme.onSurface,
        borderColor: Color = MaterialTheme.colorScheme.onSurface,
        height: Dp = 44.dp,
        shape: Shape = RoundedCornerShape(15),
    ) {
        OutlinedButton(
            onClick = onClick,
            modifier = modifier.height(height),
            enabled = enabled,
            shape = shape,
            colors = ButtonDefaults.outlinedButtonColors(containerColor = containerColor, contentColor = contentColor),
            border = BorderStroke(1.dp, borderColor),
        ) {
            ButtonLabel(icon, text, textStyle, contentColor)
        }
    }

    @Composable
    private fun ButtonLabel(icon: ImageVector?, text: String, textStyle: TextStyle, color: Color) {
        Row(horizontalArrangement = Arrangement.spacedBy(6.dp), verticalAlignment = Alignment.CenterVertically) {
            if (icon != null) {
                Icon(imageVector = icon, contentDescription = null, modifier = Modifier.size(18.dp), tint = color)
            }
            Text(text = text, style = textStyle, color = color)
        }
    }
}
