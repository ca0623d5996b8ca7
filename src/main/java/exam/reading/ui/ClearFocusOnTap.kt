/*
 * Installs a tap detector on the pointer scope that force-clears focus from the manager on every
 * tap.
 */
package exam.reading.ui

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.input.pointer.PointerInputScope

suspend fun PointerInputScope.ClearFocusOnTap(manager: FocusManager) {
    detectTapGestures(
        onTap = {
            manager.clearFocus(true)
        })
}
