/*
 * Adapts a FocusManager and an optional keyboard controller into a keyboard-action callback, so an
 * IME action can dismiss text input. The scope argument is never read, and only the captured
 * fields matter.
 */
package app.shorts.ui

import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.platform.SoftwareKeyboardController

// Clears focus and hides the keyboard; both variants behave the same.
class KeyboardActionsHandler(
    @JvmField val focusManager: FocusManager,
    @JvmField val keyboardController: SoftwareKeyboardController?,
    @JvmField val variant: Int
) : (KeyboardActionScope) -> Unit {

    override fun invoke(scope: KeyboardActionScope) {
        when (variant) {
            0 -> {
                // Passing true forces focus to be cleared. When no controller was supplied, the
                // hide step is simply skipped.
                focusManager.clearFocus(true)
                val controller = keyboardController
                if (controller != null) {
                    controller.hide()
                }
            }
            else -> {
                focusManager.clearFocus(true)
                val controller = keyboardController
                if (controller != null) {
                    controller.hide()
                }
            }
        }
    }
}
