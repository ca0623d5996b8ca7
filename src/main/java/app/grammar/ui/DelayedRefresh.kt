/*
 * After a one-second pause, sends the ShouldReFetchCourses effect to the owner.
 */
package app.grammar.ui

import kotlinx.coroutines.delay

class DelayedRefresh(
    val owner: GrammarLandingViewModel,
) {
    suspend operator fun invoke() {
        delay(1000)
        owner.sendEffect { GrammarEffects.ShouldReFetchCourses }
    }
}
