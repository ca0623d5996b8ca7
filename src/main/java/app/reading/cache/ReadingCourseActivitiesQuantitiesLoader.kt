package app.reading.cache

import com.obletro.core_data.extensions.safeCall

class ReadingCourseActivitiesQuantitiesLoader(private val dataSource: ReadingRepositoryImpl, private val courseId: String, private val activities: List<ReadingActivity>) {
    suspend operator fun invoke(): NetworkResponse<List<ReadingActivity>, Error> {
        // No cacheAction is passed, and the caller's activities list goes to the mapper that
        // builds the returned list.
        return safeCall(
            networkCall = ReadingCourseActivitiesQuantitiesFetcher(dataSource, courseId),
            mapper = ActivitiesWithQuantitiesMapper(dataSource, activities, 1)
        )
    }
}
