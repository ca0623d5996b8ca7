package app.ui.icons

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.rounded.Assignment
import androidx.compose.material.icons.outlined.ChatBubbleOutline
import androidx.compose.material.icons.rounded.CheckCircle
import androidx.compose.ui.graphics.vector.ImageVector

/** The app's icons, as some screens name them. */
object AppIcons {
    val readingIcon: ImageVector get() = appicons.AppIcons.readingIcon()
}

object IconHelpers {
    /** The icon of a right answer. */
    fun getCorrectIcon(): ImageVector = Icons.Rounded.CheckCircle
}

object DefaultIcons {
    /** The icon of an activity with no icon of its own. */
    fun getActivityIcon(): ImageVector = Icons.AutoMirrored.Rounded.Assignment
}

object ComposeModules1 {
    fun chatBubbleOutlineIcon(): ImageVector = Icons.Outlined.ChatBubbleOutline
}
