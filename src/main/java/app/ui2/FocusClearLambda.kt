/*
 * Installs a tap detector on the given pointer scope; each tap goes to a FocusClearCallback built
 * from the focus manager and 7.
 */
package app.ui2

import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.input.pointer.PointerInputScope
import app.exercise.FocusClearCallback
import androidx.compose.foundation.gestures.detectTapGestures

class FocusClearLambda(private val focusManager: FocusManager) {
    suspend operator fun invoke(pointerScope: PointerInputScope) {
        pointerScope.detectTapGestures(onTap = FocusClearCallback(focusManager, 7))
    }
}
