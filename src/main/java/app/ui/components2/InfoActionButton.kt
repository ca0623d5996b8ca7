/*
 * Draws a primary-tinted outlined info icon inside an IconButton that passes taps to onClick and
 * is announced as "Info".
 */
package app.ui.components2

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Info
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable

/** The info button of a top bar. */
@Composable
fun InfoActionButton(onClick: () -> Unit) {
    IconButton(onClick = onClick) {
        Icon(
            imageVector = Icons.Outlined.Info,
            contentDescription = "Info",
            tint = MaterialTheme.colorScheme.primary,
        )
    }
}
