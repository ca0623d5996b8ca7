/*
 * Opens the given drawer state when invoked, so it must run in a coroutine because open suspends.
 */
package app.exercises.listening

import androidx.compose.material3.DrawerState

class ShowSnackbar(
    private val snackbarHostState: DrawerState
) {
    suspend operator fun invoke() {
        snackbarHostState.open()
    }
}
