/*
 * Shows the loading status first, then runs loadExerciseScreenCoroutine inside a child scope.
 */
package exercise.screen

import kotlinx.coroutines.coroutineScope

internal suspend fun ExerciseDetailViewModel.loadExerciseState() {
    reduceState { copy(exerciseDetailStatus = ExerciseDetailLoading) }

    coroutineScope {
        loadExerciseScreenCoroutine()
    }
}
