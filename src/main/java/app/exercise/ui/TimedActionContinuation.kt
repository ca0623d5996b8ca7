package app.exercise.ui

import app.exercise.ui2.BackEvent
import app.coroutines.CoroutineScopeHolder
import androidx.compose.foundation.ScrollState
import kotlinx.coroutines.delay
import kotlinx.coroutines.CoroutineScope

internal suspend fun runTimedAction(
    action: (BackEvent) -> Unit,
    locationSink: CoroutineScopeHolder,
    exerciseScope: CoroutineScope,
    flow: ScrollState,
) {
    action(BackEvent)
    // The scope is attached and the list scrolled only after this 800 ms pause.
    delay(800)
    locationSink.attach(exerciseScope)
    flow.animateScrollTo(0)
}
