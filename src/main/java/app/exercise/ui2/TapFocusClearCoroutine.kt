/*
 * Suspends in this pointer scope detecting taps, and hands each tap to a ClearFocusAction built
 * from the focus manager, the sheet state, onTap and kind 0.
 */
package app.exercise.ui2

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.material3.BottomSheetScaffoldState
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.input.pointer.PointerInputScope

@Suppress("UNCHECKED_CAST")
suspend fun PointerInputScope.TapFocusClearCoroutine(
    focusManager: FocusManager,
    state: BottomSheetScaffoldState,
    onTap: () -> Unit
) {
    // The cast lets the action serve as the offset-taking onTap handler.
    detectTapGestures(onTap = ClearFocusAction(focusManager, state, onTap, 0 /* kind */) as (androidx.compose.ui.geometry.Offset) -> Unit)
}
