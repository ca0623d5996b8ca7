package topics.ui

import androidx.compose.material3.m0_2

/**
 * Suspends, so it must be called from a coroutine, such as an effect.
 */
suspend fun TopicsLaunchedEffect(hostState: m0_2) {
    hostState.b()
}
