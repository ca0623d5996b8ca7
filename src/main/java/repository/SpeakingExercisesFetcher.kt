/*
 * Loads the speaking exercise list for an exerciseId within a moduleId. When logged in, it uses
 * the authenticated call with a fresh auth header; otherwise it uses the free call. Both calls
 * receive the same two ids.
 */
package repository

import retrofit2.Response

class SpeakingExercisesFetcher(
 private val loggedIn: Boolean,
 private val resourcesWrapper: SpeakingRepositoryImpl,
 private val exerciseId: String,
 private val moduleId: Int
) {
    suspend operator fun invoke(): Response<*> {
        return when (loggedIn) {
            true -> {
                val authHeader = resourcesWrapper.authManager.getAuthHeader()
                resourcesWrapper.speakingDataService.getSpeakingExercisesList(authHeader, exerciseId, moduleId)
            }
            false -> resourcesWrapper.speakingDataService.getSpeakingExercisesListFree(exerciseId, moduleId)
        }
    }
}
