package app.exercise.ui2

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.material3.D_2
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.input.pointer.PointerInputScope

suspend fun PointerInputScope.TapFocusClearCoroutine(
    focusManager: FocusManager,
    state: D_2,
    onTap: () -> Unit
) {
    // Never returns normally; it handles taps until the pointer input scope is cancelled.
    detectTapGestures(onTap = ClearFocusAction(focusManager, state, onTap, 0 /* kind */))
}
