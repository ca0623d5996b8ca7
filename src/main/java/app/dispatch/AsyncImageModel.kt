package app.dispatch

import androidx.compose.material3.DrawerState

/**
 * The coroutine body of LaunchTask's kind 0: it opens the drawer, as the task's other kinds do.
 */
class AsyncImageModel(private val drawerState: DrawerState) {
    suspend operator fun invoke() {
        drawerState.open()
    }
}
