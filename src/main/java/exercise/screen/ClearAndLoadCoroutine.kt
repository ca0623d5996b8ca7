/*
 * Clears completable items, submit status and ratings, then reloads exercise data inside a child
 * coroutine scope.
 */
package exercise.screen

import kotlinx.coroutines.coroutineScope

internal suspend fun ExerciseDetailViewModel.clearAndLoad() {
    reduceState {
        copy(
            completableExerciseItems = mutableSetOf(),
            submitStatusData = null,
            ratingStatus = NoRatings,
        )
    }

    coroutineScope {
        loadExerciseData()
    }
}
