package app.ui.grades

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.Cancel
import androidx.compose.ui.graphics.vector.ImageVector

/** Icons of a part's grade. */
object GradeIcons {
    /** A mark below the pass mark. */
    fun failedIcon(): ImageVector = Icons.Rounded.Cancel
}
