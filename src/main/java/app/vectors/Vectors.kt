package app.vectors

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.PlayArrow
import androidx.compose.ui.graphics.vector.ImageVector

/** The play symbol of a quiz not taken yet. */
val PlayIcon: ImageVector get() = Icons.Rounded.PlayArrow
