package shared

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Info
import androidx.compose.ui.graphics.vector.ImageVector

/** The icon of a top bar's action that opens more about the screen (an info sheet or dialog). */
val ActionIcon: ImageVector
    get() = Icons.Outlined.Info
