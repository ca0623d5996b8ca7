/*
 * Suspends until the given scroll state has animated back to its top.
 */
package app.exercise.ui

import androidx.compose.foundation.ScrollState

class LaunchedCollector(
    val scope: ScrollState
) {
    suspend operator fun invoke() {
        scope.animateScrollTo(0)
    }
}
