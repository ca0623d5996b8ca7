package topics.ui

import t.s0_2

/**
 * Must run in a coroutine; returns once s0_2.g(animator) returns.
 */
suspend fun TopicsSuspendEffect(animator: androidx.compose.foundation.ScrollState) {
    s0_2.g(animator)
}
