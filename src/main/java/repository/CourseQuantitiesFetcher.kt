/*
 * Loads the quantities for all courses. When logged in, it sends an auth header to the
 * authenticated endpoint; otherwise it calls the free endpoint without one.
 */
package repository

import retrofit2.Response

class CourseQuantitiesFetcher(
 private val loggedIn: Boolean,
 private val resourcesWrapper: SpeakingRepositoryImpl
) {
    suspend operator fun invoke(): Response<*> {
        return when (loggedIn) {
            true -> {
                val authHeader = resourcesWrapper.authManager.getAuthHeader()
                resourcesWrapper.speakingDataService.getAllCourseQuantities(authHeader)
            }
            false -> resourcesWrapper.speakingDataService.getAllCourseQuantitiesFree()
        }
    }
}
