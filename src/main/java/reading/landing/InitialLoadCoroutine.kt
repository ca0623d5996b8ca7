package reading.landing

import androidx.compose.material3.DrawerState

/**
 * Callable suspend wrapper that opens the main drawer.
 */
internal class InitialLoadCoroutine(private val snackbarHostState: DrawerState) {
    suspend operator fun invoke() {
        snackbarHostState.open()
    }
}
