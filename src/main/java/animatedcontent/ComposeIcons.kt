package animatedcontent

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.StarOutline

/** Icons the drawer's entries share. */
object ComposeUtils {
    /** The Pro user's "Plan" entry (app.drawer.UpgradeItem). */
    val starOutlineIcon = Icons.Outlined.StarOutline
}
