package grammar.exercise.ui

import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.input.pointer.PointerInputScope
import app.exercise.FocusClearCallback
import v.Z0_2

class FocusClearPointerHandler(val focusManager: FocusManager) {
    public suspend fun run(scope: PointerInputScope) {
        // focusManager is handed to FocusClearCallback; Z0_2.d does the pointer handling.
        Z0_2.d(scope, null, FocusClearCallback(focusManager, 4), 7)
    }
}
