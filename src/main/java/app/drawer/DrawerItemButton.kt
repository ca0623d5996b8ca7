/*
 * Draws one drawer menu entry as a tappable row holding an optional icon and a label, and hands
 * out Material outlined icons through small getters. The row takes the tap on its full width. It
 * picks its icon from the two sources in a fixed order and lays out the icon and label with a 16
 * dp gap between them.
 */
package app.drawer

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.ChatBubbleOutline
import androidx.compose.material.icons.outlined.HelpOutline
import androidx.compose.material.icons.outlined.Info
import androidx.compose.material.icons.outlined.Settings
import androidx.compose.material.icons.outlined.SignalCellularAlt
import androidx.compose.material.icons.outlined.Translate
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.unit.dp

/**
 * One entry of the drawer menu: its icon (a vector [icon] or a drawable [painter]) and [label] in
 * a row that takes the tap. Java (DelegatingComposable) calls it lowered, in this parameter order.
 */
@Composable
@JvmName("DrawerItemButton")
fun DrawerItemButton(
    painter: Painter? = null,
    icon: ImageVector? = null,
    label: String,
    tint: Color = MaterialTheme.colorScheme.primary,
    onClick: () -> Any?,
) {
    // Because clickable comes before padding, the 28 dp and 8 dp padding around the icon and label
    // also takes the tap.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clickable { onClick() }
            .padding(horizontal = 28.dp, vertical = 8.dp),
        horizontalArrangement = Arrangement.spacedBy(16.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        val iconModifier = Modifier.size(24.dp)
        // When both are given, the vector wins. When neither is given, no icon is drawn and the
        // label starts right at the row's padding.
        when {
            icon != null -> Icon(imageVector = icon, contentDescription = null, modifier = iconModifier, tint = tint)
            painter != null -> Icon(painter = painter, contentDescription = null, modifier = iconModifier, tint = tint)
        }
        // The label stays primary even when tint gives the icon another colour.
        Text(
            text = label,
            color = MaterialTheme.colorScheme.primary,
            style = MaterialTheme.typography.bodyMedium
        )
    }
}

/**
 * Each getter below returns one Material outlined icon, for use as a DrawerItemButton's icon.
 */
fun getInfoIcon(): ImageVector = Icons.Outlined.Info

fun getHowItWorksIcon(): ImageVector = Icons.Outlined.HelpOutline

fun getVocabularyIcon(): ImageVector = Icons.Outlined.Translate

fun getSettingsIcon(): ImageVector = Icons.Outlined.Settings

fun getSignalCellularAltIcon(): ImageVector = Icons.Outlined.SignalCellularAlt

fun getChatBubbleOutlineIcon(): ImageVector = Icons.Outlined.ChatBubbleOutline
