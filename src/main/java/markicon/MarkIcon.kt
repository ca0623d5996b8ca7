package markicon

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.Cancel
import androidx.compose.ui.graphics.vector.ImageVector

/** The mark of a choice that is wrong: a crossed circle. */
object MarkIcon {
    fun imageVector(): ImageVector = Icons.Rounded.Cancel
}
