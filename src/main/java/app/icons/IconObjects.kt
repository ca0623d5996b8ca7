package app.icons

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.rounded.KeyboardArrowRight
import androidx.compose.material.icons.rounded.Topic
import androidx.compose.material.icons.rounded.Upgrade
import androidx.compose.ui.graphics.vector.ImageVector

/** The app's icons, as some screens name them. */
object AppIcons {
    fun topicIcon(): ImageVector = Icons.Rounded.Topic
}

object DrawerIcons {
    /** The arrow at the end of a drawer row. */
    fun trailingIcon(): ImageVector = Icons.AutoMirrored.Rounded.KeyboardArrowRight
}

object PaywallIcons {
    val upgrade: ImageVector get() = Icons.Rounded.Upgrade
}
