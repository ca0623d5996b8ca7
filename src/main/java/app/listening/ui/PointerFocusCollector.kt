package app.listening.ui

import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.input.pointer.PointerInputScope

import app.exercise.FocusClearCallback

import v.Z0_2

class PointerFocusCollector(
    private val focusManager: FocusManager,
){
    /**
     * An extension on PointerInputScope, so it runs only inside a pointer-input block with this
     * manager.
     */
    suspend fun PointerInputScope.invoke() {
        Z0_2.d(this, null, FocusClearCallback(focusManager, 5))
    }
}
