/*
 * Loads the activities of one course by activityId. It sends an auth header to the authenticated
 * endpoint when logged in, and calls the free endpoint otherwise.
 */
package repository

import retrofit2.Response

class CourseActivitiesFetcher(
 private val loggedIn: Boolean,
 private val resourcesWrapper: SpeakingRepositoryImpl,
 private val activityId: String
) {
    suspend operator fun invoke(): Response<*> {
        return when (loggedIn) {
            true -> {
                // The header is fetched on each invocation rather than stored.
                val authHeader = resourcesWrapper.authManager.getAuthHeader()
                resourcesWrapper.speakingDataService.getCourseActivities(authHeader, activityId)
            }
            false -> resourcesWrapper.speakingDataService.getCourseActivitiesFree(activityId)
        }
    }
}
