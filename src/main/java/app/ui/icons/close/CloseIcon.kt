package app.ui.icons.close

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.Close
import androidx.compose.ui.graphics.vector.ImageVector

val CloseIcon: ImageVector get() = Icons.Rounded.Close
