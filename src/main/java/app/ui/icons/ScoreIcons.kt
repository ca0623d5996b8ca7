package app.ui.icons

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.rounded.KeyboardArrowRight
import androidx.compose.material.icons.rounded.Cancel
import androidx.compose.material.icons.rounded.CheckCircle
import androidx.compose.material.icons.rounded.Close
import androidx.compose.material.icons.rounded.Edit
import androidx.compose.material.icons.rounded.Lock
import androidx.compose.material.icons.rounded.Psychology
import androidx.compose.material.icons.rounded.RadioButtonUnchecked
import androidx.compose.material.icons.rounded.Star
import androidx.compose.ui.graphics.vector.ImageVector

/* Icons of exercise lists, scores and ratings. */

val AiGroupIcon: ImageVector get() = Icons.Rounded.Psychology
val BlockedIcon: ImageVector get() = Icons.Rounded.Lock
val DisabledItemIcon: ImageVector get() = Icons.Rounded.Lock
val DoneBadgeIcon: ImageVector get() = Icons.Rounded.CheckCircle
val NoScoreIcon: ImageVector get() = Icons.Rounded.RadioButtonUnchecked
val RatedAppIcon: ImageVector get() = Icons.Rounded.Star
val RatingStarIcon: ImageVector get() = Icons.Rounded.Star
val TrailingArrowIcon: ImageVector get() = Icons.AutoMirrored.Rounded.KeyboardArrowRight
val UnselectIcon: ImageVector get() = Icons.Rounded.Close

/** The icon of a corrected answer. */
fun correctionIcon(): ImageVector = Icons.Rounded.Edit

/** The icon of a passed score. */
object PassedScoreIcon {
    fun create(): ImageVector = Icons.Rounded.CheckCircle
}

/** The icon of a failed score. */
object FailedScoreIcon {
    fun create(): ImageVector = Icons.Rounded.Cancel
}
