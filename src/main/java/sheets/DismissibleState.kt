package sheets

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

/** Whether a dialog or sheet is shown; a screen shows it and the dialog dismisses it. */
class DismissibleState(initiallyVisible: Boolean = false) {
    private val visibleState: MutableState<Boolean> = mutableStateOf(initiallyVisible)

    val isVisible: Boolean
        get() = visibleState.value

    fun show() {
        visibleState.value = true
    }

    fun dismiss() {
        visibleState.value = false
    }
}

