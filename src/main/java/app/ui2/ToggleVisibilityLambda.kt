package app.ui2

import androidx.compose.runtime.MutableState

class ToggleVisibilityLambda(
    private val sheetState: androidx.compose.foundation.ScrollState,
    private val visibleState: MutableState<Boolean>
) {

    suspend operator fun invoke() {
        // Flips first, so the flag changes even if animateScrollTo(0) throws or is cancelled.
        visibleState.value = !visibleState.value
        sheetState.animateScrollTo(0)
    }
}
