/*
 * Builds a callback that, on each call, launches a coroutine in the composition's scope, waits
 * 1000 ms, then jumps the scroll to 0.
 */
package app.exercise

import androidx.compose.foundation.ScrollState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope

import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@Composable
fun DelayedScrollLambda(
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
