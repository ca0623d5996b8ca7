/*
 * Lays out the inside of an outlined button as a padded, vertically centered row holding an
 * optional leading icon and a centered extra-light label, both colored from contentColor.
 */
package app.ui.components2

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import components.AppText

/**
 * Content of an outlined button: an optional icon followed by the label.
 */
@Composable
fun RowScope.OutlinedButtonContent(
    horizontalPadding: Dp,
    icon: ImageVector?,
    fontSize: TextUnit,
    contentColor: Color,
    label: String,
    iconSize: Dp,
) {
    Row(
        modifier = Modifier.padding(horizontal = horizontalPadding),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Without an icon the 4dp spacer is skipped too, so the label starts right at the
        // horizontal padding.
        if (icon != null) {
            // The icon has no content description, so accessibility reads only the label; its tint
            // is contentColor at 60% alpha, dimmer than the label.
            Icon(
                imageVector = icon,
                contentDescription = null,
                modifier = Modifier.size(iconSize),
                tint = contentColor.copy(alpha = 0.6f),
            )
            Spacer(modifier = Modifier.width(4.dp))
        }
        // The theme's bodyMedium style is kept, but its size and weight are replaced by fontSize
        // and ExtraLight.
        AppText(
            style = MaterialTheme.typography.bodyMedium.copy(
                fontSize = fontSize,
                fontWeight = FontWeight.ExtraLight,
            ),
            color = contentColor,
            text = label,
            textAlign = TextAlign.Center,
        )
    }
}
