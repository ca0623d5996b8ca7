package brirarel.ui

import androidx.compose.material3.D_2

internal class ShowSnackbarJob(private val snackbarHostState: D_2) {
    suspend fun run() {
        // Run suspends until this call on the host state returns.
        snackbarHostState.a.b()
    }
}
