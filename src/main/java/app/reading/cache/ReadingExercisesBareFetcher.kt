package app.reading.cache

class ReadingExercisesBareFetcher(private val dataSource: ReadingRepositoryImpl, private val courseId: String, private val lessonId: String) : suspend () -> NetworkResult<Exercises> {
    /**
     * Both the course and lesson ids are sent, along with an auth header read per call and no app
     * hash.
     */
    override suspend operator fun invoke(): NetworkResult<Exercises> = dataSource.readingDataService.getReadingExercisesBare(
        authHeader = dataSource.authManager.getAuthHeader(),
        courseId = courseId,
        lessonId = lessonId,
    )
}
