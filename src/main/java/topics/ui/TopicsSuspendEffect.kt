package topics.ui


/**
 * Must run in a coroutine; returns once animator.animateScrollTo(0) returns.
 */
suspend fun TopicsSuspendEffect(animator: androidx.compose.foundation.ScrollState) {
    animator.animateScrollTo(0)
}
