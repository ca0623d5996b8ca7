package app.ui.icons.wrong

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.Cancel
import androidx.compose.ui.graphics.vector.ImageVector

val WrongIcon: ImageVector get() = Icons.Rounded.Cancel
