package app.reading

import androidx.compose.material3.DrawerState

/**
 * The coroutine body of LaunchTask's kind 11: it opens the drawer, as the task's other kinds do.
 */
class ReadingDataLoader(private val drawerState: DrawerState) {
    suspend operator fun invoke() {
        drawerState.open()
    }
}
