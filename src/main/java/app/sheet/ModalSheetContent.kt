/*
 * Bundles sheet settings into an object that, when invoked with a ColumnScope, renders
 * ModalBottomSheet with that scope passed to its content.
 */
package app.sheet

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

class ModalSheetContent(
    val skipPartiallyExpanded: Boolean,
    val containerColor: Color?,
    val elevation: Float,
    val onDismiss: () -> Unit,
    val content: @Composable ColumnScope.() -> Unit,
) {
    @Composable
    operator fun invoke(it: ColumnScope) {
        // The expanded argument is fixed to false, so this sheet always wraps its height.
        ModalBottomSheet(false, skipPartiallyExpanded, containerColor, elevation, onDismiss, content = { content(it) })
    }
}
