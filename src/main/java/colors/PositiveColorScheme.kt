package colors

import androidx.compose.ui.graphics.vector.ImageVector
import appicons.AppIcons

/** Icons of the reading root, as its destinations name them. */
object PositiveColorScheme {
    /** The reading icon: the app's. */
    @JvmStatic
    fun readingIcon(): ImageVector = AppIcons.readingIcon()
}
