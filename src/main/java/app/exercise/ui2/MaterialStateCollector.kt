package app.exercise.ui2

import androidx.compose.material3.DrawerState

/**
 * The coroutine body of LaunchTask's kind 1: it opens the drawer, as the task's other kinds do.
 */
class MaterialStateCollector(private val drawerState: DrawerState) {
    suspend operator fun invoke() {
        drawerState.open()
    }
}
