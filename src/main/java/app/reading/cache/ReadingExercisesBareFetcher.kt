/*
 * Fetches the exercises of one lesson within a course, sending the current auth header with both
 * ids. Its result is typed as ReadingExercisesAuthResponse.
 */
package app.reading.cache

import com.obletro.reading_data.ReadingExercisesAuthResponse

class ReadingExercisesBareFetcher(private val dataSource: ReadingRepositoryImpl, private val courseId: String, private val lessonId: String) : suspend () -> ReadingExercisesAuthResponse {
    override suspend operator fun invoke(): ReadingExercisesAuthResponse = dataSource.readingDataService.getReadingExercisesBare(
        authHeader = dataSource.authManager.getAuthHeader(),
        courseId = courseId,
        lessonId = lessonId,
    )
}
