package app.reading.cache

import com.obletro.core_data.extensions.safeCall

class ReadingCoursesAuthLoader(private val dataSource: ReadingRepositoryImpl) {
    suspend operator fun invoke(): NetworkResponse<List<Course>, Error> {
        // No cacheAction here; readingMapper.from turns the response into the course list.
        return safeCall(
            networkCall = ReadingCoursesAuthFetcher(dataSource),
            mapper = dataSource.readingMapper::from
        )
    }
}
