package examicons

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.School
import androidx.compose.ui.graphics.vector.ImageVector

/**
 * Icons of the exam simulator.
 */
object ExamIcons {
    /** The exam simulator's icon. */
    fun briraRelIcon(): ImageVector = Icons.Rounded.School
}
