package grammar.exercise.ui

import androidx.compose.foundation.ScrollState
import kotlinx.coroutines.delay

class DelayedLoad(
    private val repository: ScrollState,
) {
    /**
     * Waits 1100 ms first, so the scroll back to the top runs only after it.
     */
    suspend fun load() {
        delay(1100L)
        repository.animateScrollTo(0)
    }
}
