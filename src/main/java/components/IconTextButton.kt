/*
 * Builds a pill-shaped clickable row from an icon and a label. Callers control the colours, the
 * icon size and the casing, without Material button defaults.
 */
package components

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/** A rounded button of an icon and a label; [allCaps] upper-cases the label. */
@Composable
fun IconTextButton(
    icon: ImageVector,
    text: String,
    textStyle: TextStyle,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    allCaps: Boolean = true,
    iconTint: Color = Color.Unspecified,
    containerColor: Color = Color.Transparent,
    textColor: Color = Color.Unspecified,
    iconSize: Dp = 20.dp,
) {
    // The order matters. clip comes first, so the background and the press ripple are cut to the
    // pill; RoundedCornerShape(50) rounds each corner by 50 percent. padding comes after
    // clickable, so the padded area also takes taps.
    Row(
        modifier = modifier
            .clip(RoundedCornerShape(50))
            .background(containerColor)
            .clickable(onClick = onClick)
            .padding(horizontal = 12.dp, vertical = 6.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // With the default Color.Unspecified tint, the icon is drawn in its own colours, untinted.
        Icon(imageVector = icon, contentDescription = null, modifier = Modifier.size(iconSize), tint = iconTint)
        Spacer(Modifier.width(6.dp))
        // Kotlin's uppercase() ignores the device locale.
        Text(text = if (allCaps) text.uppercase() else text, color = textColor, style = textStyle)
    }
}
