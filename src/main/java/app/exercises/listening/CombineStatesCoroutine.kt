/*
 * Pairs the latest values of two optional state flows and passes each pair, with the saved state
 * handle, to viewModel.onStatesCombined.
 */
package app.exercises.listening

import androidx.lifecycle.SavedStateHandle
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flowOf

/**
 * Suspends for as long as a StateFlow is given, since those never complete; with both null, one
 * (null, null) pair is delivered and the call returns.
 */
suspend fun combineStates(
    firstFlow: StateFlow<Any?>?,
    secondFlow: StateFlow<Any?>?,
    viewModel: ExercisesListViewModel,
    finalActivity: SavedStateHandle
) {
    // a missing flow is replaced by a single null value
    combine(firstFlow ?: flowOf(null), secondFlow ?: flowOf(null)) { first, second -> first to second }
        .collect { (first, second) -> viewModel.onStatesCombined(first, second, finalActivity) }
}
