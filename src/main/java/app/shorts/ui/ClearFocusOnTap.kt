/*
 * Clears keyboard focus on every tap; invoke suspends inside detectTapGestures until the pointer
 * input scope is cancelled.
 */
package app.shorts.ui

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.input.pointer.PointerInputScope

class ClearFocusOnTap(
    private val focusManager: FocusManager
) {
    suspend fun invoke(pointerInputScope: PointerInputScope) {
        pointerInputScope.detectTapGestures(onTap = { focusManager.clearFocus() })
    }
}
