/*
 * Maps the names that screens import from this package to Material rounded icons; each property is
 * a getter that fetches the icon when read, so callers depend on these names rather than on the
 * icon library.
 */
package app.icons

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.rounded.Login
import androidx.compose.material.icons.rounded.Clear
import androidx.compose.material.icons.rounded.Close
import androidx.compose.material.icons.rounded.KeyboardArrowUp
import androidx.compose.material.icons.rounded.Lock
import androidx.compose.material.icons.rounded.RadioButtonUnchecked
import androidx.compose.material.icons.rounded.RecordVoiceOver
import androidx.compose.ui.graphics.vector.ImageVector

/* Icons that screens import from package app.icons by name. */

val ClearIcon: ImageVector get() = Icons.Rounded.Clear
val LockIcon: ImageVector get() = Icons.Rounded.Lock
/**
 * An option is drawn as an empty radio circle.
 */
val OptionIcon: ImageVector get() = Icons.Rounded.RadioButtonUnchecked
/**
 * Expanding is shown with an upward arrow.
 */
val ExpandIcon: ImageVector get() = Icons.Rounded.KeyboardArrowUp
/**
 * Unselecting uses the Close glyph, a different icon from ClearIcon.
 */
val UnselectIcon: ImageVector get() = Icons.Rounded.Close
/**
 * The speaker is shown as a speaking head.
 */
val SpeakerIcon: ImageVector get() = Icons.Rounded.RecordVoiceOver

/** The icon of the sign-in entry. */
fun getSignInIcon(): ImageVector = Icons.AutoMirrored.Rounded.Login
