package app.util

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.AccountCircle
import androidx.compose.material.icons.filled.PlayArrow
import androidx.compose.ui.graphics.vector.ImageVector

/** The shorts' icon (the promo's header): a play arrow. */
object ShortsIcons {
    val shorts: ImageVector
        get() = Icons.Filled.PlayArrow
    val signIn: ImageVector
        get() = Icons.Filled.AccountCircle
}
