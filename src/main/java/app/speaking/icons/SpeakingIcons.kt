package app.speaking.icons

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.Mic
import androidx.compose.ui.graphics.vector.ImageVector

/**
 * Icons of the speaking section.
 */
object SpeakingIcons {
    /** The speaking section's icon. */
    fun speakingIcon(): ImageVector = Icons.Rounded.Mic
}
