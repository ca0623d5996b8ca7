/*
 * Deletes one solved exercise by id through the speaking service, fetching an auth header on every
 * call.
 */
package repository

class DeleteSolvedExerciseContinuation(
    private val selector: SpeakingRepositoryImpl,
    private val exerciseId: Long
) {
    suspend operator fun invoke() = selector.speakingDataService.deleteSolvedExercise(
            selector.authManager.getAuthHeader(),
            exerciseId
    )

}
