package exam.reading.ui

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

// Waits one second, then runs the state's suspending action.
class DelayedSessionLambda(val state: androidx.compose.foundation.ScrollState) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // If the scope is cancelled during this one-second wait, scrollTo never runs.
        delay(1000L)
        state.scrollTo(0)
    }
}
