package components

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.CheckCircle
import androidx.compose.material.icons.rounded.RadioButtonUnchecked
import androidx.compose.ui.graphics.vector.ImageVector

/** The icon of a right answer. */
val correctIcon: ImageVector get() = Icons.Rounded.CheckCircle

/** The icon of a question not yet answered. */
val pendingIcon: ImageVector get() = Icons.Rounded.RadioButtonUnchecked
