package reading.landing

import androidx.compose.material3.m0_2

/**
 * Callable suspend wrapper around a single call on the snackbar host state.
 */
internal class InitialLoadCoroutine(private val snackbarHostState: m0_2) {
    suspend operator fun invoke() {
        snackbarHostState.b()
    }
}
