package app.ui2

import androidx.compose.runtime.MutableState
import t.s0_2

class ToggleVisibilityLambda(
    private val sheetState: androidx.compose.foundation.ScrollState,
    private val visibleState: MutableState<Boolean>
) {

    suspend operator fun invoke() {
        // Flips first, so the flag changes even if s0_2.g throws or is cancelled.
        visibleState.value = !visibleState.value
        s0_2.g(sheetState)
    }
}
