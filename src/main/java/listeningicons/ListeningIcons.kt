package listeningicons

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.Headphones
import androidx.compose.ui.graphics.vector.ImageVector

/**
 * Icons of the listening section.
 */
object ListeningIcons {
    /** The listening section's icon. */
    fun listeningIcon(): ImageVector = Icons.Rounded.Headphones
}
