package icons

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.rounded.ArrowForward
import androidx.compose.material.icons.automirrored.rounded.Assignment
import androidx.compose.material.icons.rounded.Cancel
import androidx.compose.material.icons.rounded.CheckCircle
import androidx.compose.material.icons.rounded.Close
import androidx.compose.material.icons.rounded.Image
import androidx.compose.material.icons.rounded.PlayCircle
import androidx.compose.material.icons.rounded.Slideshow
import androidx.compose.material.icons.rounded.WorkspacePremium
import androidx.compose.ui.graphics.vector.ImageVector

/* Icons that screens import from package icons by name. */

val HeaderIcon: ImageVector get() = Icons.Rounded.WorkspacePremium
val NextIcon: ImageVector get() = Icons.AutoMirrored.Rounded.ArrowForward
val ShortsIcon: ImageVector get() = Icons.Rounded.PlayCircle
val ShortsActionIcon: ImageVector get() = Icons.Rounded.Slideshow
val CorrectIcon: ImageVector get() = Icons.Rounded.CheckCircle
val wrongIcon: ImageVector get() = Icons.Rounded.Cancel

/** The icon of an exercise. */
fun exerciseIcon(): ImageVector = Icons.AutoMirrored.Rounded.Assignment

/** The icon of close buttons. */
fun getCloseIcon(): ImageVector = Icons.Rounded.Close

/** The icon of cards whose image is not there yet. */
fun placeholderIcon(): ImageVector = Icons.Rounded.Image
