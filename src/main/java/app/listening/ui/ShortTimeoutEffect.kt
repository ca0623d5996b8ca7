package app.listening.ui

import kotlinx.coroutines.CoroutineScope
import s.u_2

class ShortTimeoutEffect(val state: androidx.compose.foundation.ScrollState) : suspend (CoroutineScope) -> Unit {
    // Waits 1000 ms, then animates the state over 1500 ms.
    override suspend fun invoke(scope: CoroutineScope) {
        kotlinx.coroutines.delay(1000L)
        // The animation starts only after the wait returns, so it settles about 2500 ms (1000 +
        // 1500) after launch.
        val animationSpec = androidx.compose.animation.core.tween(durationMillis = 1500, easing = u_2.b)
        state.f(animationSpec)
    }
}
