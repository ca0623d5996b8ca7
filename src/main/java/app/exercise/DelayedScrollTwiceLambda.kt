/*
 * Returns a callback; every call starts its own coroutine that sleeps 1000 ms, then snaps
 * scrollState to offset 0 without animation.
 */
package app.exercise

import androidx.compose.foundation.ScrollState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope

import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@Composable
fun DelayedScrollTwiceLambda(
    scrollState: ScrollState,
): () -> Unit {
    val scope = rememberCoroutineScope()

    return {
        scope.launch {
            delay(1000)
            scrollState.scrollTo(0)
        }
        Unit
    }

}
