package vectors

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.RestartAlt
import androidx.compose.ui.graphics.vector.ImageVector

/** The icon that sets a card's font size back to its default. */
val ActionIcon: ImageVector get() = Icons.Rounded.RestartAlt
