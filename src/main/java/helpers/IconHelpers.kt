package helpers

import androidx.compose.ui.graphics.vector.ImageVector
import examicons.ExamIcons

/** Icons of the navigation roots, as some destinations name them. */
object IconHelpers {
    /** The exam icon: the exam simulator's. */
    @JvmStatic
    fun examIcon(): ImageVector = ExamIcons.briraRelIcon()
}
