package app.payment.ui

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.Info
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState

/**
 * The button that shows or hides a screen's info panel, whose visibility [openDialog] holds.
 * Dialog 2 is the header's button (an info icon); any other is the button inside the panel,
 * which closes it (a close icon).
 */
@Composable
fun settingsButton(whichDialog: Int, openDialog: MutableState<Boolean>) {
    IconButton(onClick = { openDialog.value = !openDialog.value }) {
        Icon(
            imageVector = if (whichDialog == 2) Icons.Default.Info else Icons.Default.Close,
            contentDescription = if (whichDialog == 2) "Info" else "Close",
            tint = MaterialTheme.colorScheme.primary,
        )
    }
}
