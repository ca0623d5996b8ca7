/*
 * Opens the given drawer; being suspend, it must run in a coroutine.
 */
package topics.ui

import androidx.compose.material3.DrawerState

suspend fun TopicsLaunchedEffect(hostState: DrawerState) {
    hostState.open()
}
