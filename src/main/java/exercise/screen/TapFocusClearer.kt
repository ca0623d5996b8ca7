/*
 * Installs a tap detector that clears focus on each tap in the pointer area, unless keepFocus is
 * set.
 */
package exercise.screen

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.input.pointer.PointerInputScope

internal class TapFocusClearer(
    private val keepFocus: Boolean,
    private val focusManager: FocusManager
) {
    suspend operator fun invoke(scope: PointerInputScope) {
        // With keepFocus set, this returns at once and taps are left alone.
        if (!keepFocus) {
            scope.detectTapGestures(onTap = { focusManager.clearFocus() })
        }
    }
}
