package cards

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.FormatSize
import androidx.compose.ui.graphics.vector.ImageVector

/** The icon that shows or hides a card's font size panel. */
val PanelToggleIcon: ImageVector get() = Icons.Rounded.FormatSize
