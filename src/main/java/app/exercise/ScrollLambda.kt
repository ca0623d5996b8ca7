/*
 * Returns a callback whose every call launches, in a composition-bound scope, an animated scroll
 * of scrollState back to 0.
 */
package app.exercise

import androidx.compose.foundation.ScrollState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope

import kotlinx.coroutines.launch

@Composable
fun ScrollLambda(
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
