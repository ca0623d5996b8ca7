package app.grammar.ui

import androidx.compose.foundation.lazy.LazyListState as ExerciseClickHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

/** Coroutine body that waits 100 ms before scrolling [owner]'s list back to its first item. */
class DelayedLoadRoutine(
    val owner: ExerciseClickHandler,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // If the coroutine is cancelled during the delay, the list is never scrolled.
        delay(100L)
        owner.animateScrollToItem(0)
    }
}
