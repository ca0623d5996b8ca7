package app.listening.ui

import kotlinx.coroutines.CoroutineScope
import androidx.compose.animation.core.LinearOutSlowInEasing

class TimeoutShortEffect(val state: androidx.compose.foundation.ScrollState) : suspend (CoroutineScope) -> Unit {
    // Waits 1000 ms, then scrolls the state back to the top over 1500 ms.
    override suspend fun invoke(scope: CoroutineScope) {
        kotlinx.coroutines.delay(1000L)
        // The animation starts only after the wait returns, so it settles about 2500 ms (1000 +
        // 1500) after launch.
        val animationSpec = androidx.compose.animation.core.tween<Float>(durationMillis = 1500, easing = LinearOutSlowInEasing)
        state.animateScrollTo(0, animationSpec)
    }
}
