/*
 * Detects taps in this pointer scope and routes each one to a FocusClearCallback built from
 * focusManager and 0.
 */
package app.exercise

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.input.pointer.PointerInputScope

suspend fun PointerInputScope.FocusOnPointerInput(focusManager: FocusManager) {
    detectTapGestures(onTap = FocusClearCallback(focusManager, 0))
}
