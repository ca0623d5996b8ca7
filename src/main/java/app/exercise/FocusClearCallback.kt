package app.exercise

import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.geometry.Offset

/**
 * Tap handler of the exercise screens: a tap anywhere clears the focus, so the keyboard of a
 * focused text field closes. [kind] is the caller's index and leaves the work the same.
 */
class FocusClearCallback(
    private val focusManager: FocusManager,
    private val kind: Int,
) : (Offset) -> Unit {

    override fun invoke(offset: Offset) {
        focusManager.clearFocus()
    }
}
