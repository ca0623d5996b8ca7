package app.ui.icons.bullet

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.Circle
import androidx.compose.ui.graphics.vector.ImageVector

val BulletIcon: ImageVector get() = Icons.Rounded.Circle
