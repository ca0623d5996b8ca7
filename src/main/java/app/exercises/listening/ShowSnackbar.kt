package app.exercises.listening

import androidx.compose.material3.m0_2

class ShowSnackbar(
    private val snackbarHostState: m0_2
) {
    /**
     * A suspend operator, so it must be called from a coroutine.
     */
    suspend operator fun invoke() {
        snackbarHostState.b()
    }
}
