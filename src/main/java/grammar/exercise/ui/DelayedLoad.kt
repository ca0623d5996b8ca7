package grammar.exercise.ui

import J7.J_2

class DelayedLoad(
    private val repository: androidx.compose.foundation.ScrollState,
) {
    /**
     * Calls J_2.a(1100L) first, so repository.g() runs only after it returns.
     */
    suspend fun load() {
        kotlinx.coroutines.delay(1100L)
        repository.g()
    }
}
