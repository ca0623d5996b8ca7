/*
 * Runs tap detection inside a pointer input scope and passes each tap to a FocusClearCallback
 * built from the focus manager.
 */
package app.listening.ui

import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.input.pointer.PointerInputScope

import app.exercise.FocusClearCallback

import androidx.compose.foundation.gestures.detectTapGestures

class PointerFocusCollector(
    private val focusManager: FocusManager,
){
    suspend fun PointerInputScope.invoke() {
        detectTapGestures(onTap = FocusClearCallback(focusManager, 5))
    }
}
