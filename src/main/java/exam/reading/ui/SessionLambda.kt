/*
 * Animates the given scroll state back to position 0 when invoked.
 */
package exam.reading.ui

import kotlinx.coroutines.CoroutineScope

class SessionLambda(val state: androidx.compose.foundation.ScrollState) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        state.animateScrollTo(0)
    }
}
