package support

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.BarChart
import androidx.compose.ui.graphics.vector.ImageVector

/** Icons of the landing cards. */
object UiSupport {
    /** The icon of the level card: rising bars. */
    fun getLevelIcon(): ImageVector = Icons.Rounded.BarChart
}
