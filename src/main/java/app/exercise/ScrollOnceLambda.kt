/*
 * Gives a callback that animates scrollState to the top in a new coroutine on every call, using a
 * scope tied to this composition.
 */
package app.exercise

import androidx.compose.foundation.ScrollState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope

import kotlinx.coroutines.launch

@Composable
fun ScrollOnceLambda(
    scrollState: ScrollState,
): () -> Unit {
    val scope = rememberCoroutineScope()

    return {
        scope.launch {
            scrollState.animateScrollTo(0)
        }
        Unit
    }

}
