package grammar.exercise.ui

import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.input.pointer.PointerInputScope
import app.exercise.FocusClearCallback
import androidx.compose.foundation.gestures.detectTapGestures

class FocusClearPointerHandler(val focusManager: FocusManager) {
    public suspend fun run(scope: PointerInputScope) {
        // focusManager is handed to FocusClearCallback; detectTapGestures does the pointer handling.
        scope.detectTapGestures(onTap = FocusClearCallback(focusManager, 4))
    }
}
