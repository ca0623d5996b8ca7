package app.ui.common

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.CheckCircle
import androidx.compose.ui.graphics.vector.ImageVector

/** The icon of a question whose correction is empty: nothing to correct. */
fun unansweredIcon(): ImageVector = Icons.Rounded.CheckCircle
