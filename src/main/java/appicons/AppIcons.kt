package appicons

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.rounded.MenuBook
import androidx.compose.material.icons.rounded.OndemandVideo
import androidx.compose.ui.graphics.vector.ImageVector

/**
 * Icons of the app's sections.
 */
object AppIcons {
    /** The reading section's icon. */
    fun readingIcon(): ImageVector = Icons.AutoMirrored.Rounded.MenuBook

    /** The English shorts' icon. */
    fun shortsIcon(): ImageVector = Icons.Rounded.OndemandVideo
}
