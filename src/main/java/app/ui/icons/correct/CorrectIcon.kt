package app.ui.icons.correct

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.CheckCircle
import androidx.compose.ui.graphics.vector.ImageVector

val CorrectIcon: ImageVector get() = Icons.Rounded.CheckCircle
