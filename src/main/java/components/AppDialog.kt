package components

import androidx.compose.material3.Surface
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog

/**
 * Shows [content] in a dialog while [visible]. The dialog does not close itself on a tap outside
 * or on back: its content closes it through the caller's state.
 */
@Composable
fun AppDialog(visible: Boolean, content: @Composable () -> Unit) {
    if (visible) {
        Dialog(onDismissRequest = {}) {
            Surface(shape = RoundedCornerShape(16.dp)) {
                content()
            }
        }
    }
}
