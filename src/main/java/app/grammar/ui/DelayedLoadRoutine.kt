package app.grammar.ui

import app.ui.lazylist.ExerciseClickHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

/** Coroutine body that waits 100 ms before handing over to [owner]. */
class DelayedLoadRoutine(
    val owner: ExerciseClickHandler,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // If the coroutine is cancelled during the delay, handle() is never called.
        delay(100L)
        owner.handle()
    }
}
