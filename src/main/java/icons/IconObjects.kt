package icons

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.rounded.ArrowBack
import androidx.compose.material.icons.automirrored.rounded.KeyboardArrowRight
import androidx.compose.material.icons.rounded.Lock
import androidx.compose.material.icons.rounded.Psychology
import androidx.compose.material.icons.rounded.Subtitles
import androidx.compose.ui.graphics.vector.ImageVector

/** Icons of the AI screens. */
object AiIcons {
    fun psychology(): ImageVector = Icons.Rounded.Psychology
}

/** The app's icons, as some screens name them. */
object AppIcons {
    val Back: ImageVector get() = Icons.AutoMirrored.Rounded.ArrowBack
    fun lockedIcon(): ImageVector = Icons.Rounded.Lock
    fun subtitleIcon(): ImageVector = Icons.Rounded.Subtitles
}

object IconSet {
    /** The arrow at the end of a row that opens something. */
    fun trailingIcon(): ImageVector = Icons.AutoMirrored.Rounded.KeyboardArrowRight
}
