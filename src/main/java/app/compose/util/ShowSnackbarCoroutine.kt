package app.compose.util

import androidx.compose.material3.DrawerState

/**
 * The coroutine body of LaunchTask's kind 7: it opens the drawer, as the task's other kinds do.
 */
class ShowSnackbarCoroutine(private val drawerState: DrawerState) {
    suspend operator fun invoke() {
        drawerState.open()
    }
}
