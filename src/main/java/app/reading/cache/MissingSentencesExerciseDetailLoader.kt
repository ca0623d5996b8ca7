package app.reading.cache

import com.obletro.core_data.extensions.safeCall

/**
 * Same fetch, cache and map pipeline as the other exercise-detail loaders; exerciseId keys both
 * the request and the cache action.
 */
class MissingSentencesExerciseDetailLoader(private val dataSource: ReadingRepositoryImpl, private val exerciseId: Long) {
    suspend operator fun invoke(): NetworkResponse<MissingSentencesExerciseDetail, Error> {
        return safeCall(
            networkCall = MissingSentencesExerciseDetailFetcher(dataSource, exerciseId),
            cacheAction = MissingSentencesCacheAction(dataSource, exerciseId),
            mapper = ExerciseDetailMapper2(dataSource, 2)
        )
    }
}
