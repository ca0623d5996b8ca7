/*
 * Sets FinishedRating, calls deleteSolvedExerciseUseCase, waits one second, hides loading, then
 * sets submitStatus to Finished.
 */
package exercise.screen

import kotlinx.coroutines.delay

internal suspend fun ExerciseDetailViewModel.finishLoading() {
    reduceState { copy(submitStatus = FinishedRating) }

    deleteSolvedExerciseUseCase(
        activitySlug,
        exerciseId,
    )
    delay(1000)
    hideLoading()
    reduceState { copy(submitStatus = Finished) }
}
