package grammar.exercise.ui

import J7.J_2
import t.s0_2

class DelayedLoad(
    private val repository: s0_2,
) {
    /**
     * Calls J_2.a(1100L) first, so repository.g() runs only after it returns.
     */
    suspend fun load() {
        J_2.a(1100L)
        repository.g()
    }
}
