package com.obletro.exam_simulator_domain

import com.obletro.core_domain.app_ui_result.AppUiResult
import com.obletro.core_domain.extensions.handleDataResponse
import com.obletro.exam_simulator_domain.entity.ListeningExamSimulationEntity
import com.obletro.exam_simulator_domain.entity.ReadingExamSimulationEntity
import javax.inject.Inject

/**
 * A thin layer over the repository. Cache calls pass straight through, while fetches have their
 * repository result mapped to an AppUiResult by handleDataResponse.
 */
class BriraRelUseCase @Inject constructor(
    private val repository: BriraRelRepository
) {

    /**
     * Given an [exam] simulation of type [ExamSimulationType.Reading], the simulation
     * will be cached.
     */
    fun storeReadingExamSimulation(exam: ReadingExamSimulationEntity) {
        repository.cacheReadingExamSimulation(exam)
    }

    /**
     * Returns the cached instance of [ReadingExamSimulationEntity].
     *
     * @return a cached [ReadingExamSimulationEntity] entity.
     * Null if none is cached.
     */
    fun getCachedReadingExamSimulation(): ReadingExamSimulationEntity? {
        // Callers must handle null, which signals that no reading simulation is cached.
        return repository.cachedReadingExamSimulation
    }

    /**
     * Given an [exam] simulation of type [ExamSimulationType.Listening], the simulation
     * will be cached.
     */
    fun storeListeningExamSimulation(exam: ListeningExamSimulationEntity) {
       repository.cacheListeningExamSimulation(exam)
    }

    /**
     * Returns the cached instance of [ListeningExamSimulationEntity].
     *
     * @return a cached [ListeningExamSimulationEntity] entity.
     * Null if none is cached.
     */
    fun getCachedListeningExamSimulation(): ListeningExamSimulationEntity? {
        return repository.cachedListeningExamSimulation
    }

    /**
     * Removes the currently cached exam simulation of the given [type].
     */
    fun clearCachedExamSimulation(type: ExamSimulationType) {
        return repository.clearCachedExamSimulation(type)
    }

    /**
     * Requests a reading exam simulation from the repository.
     *
     * @return an [AppUiResult] containing the result of the operation.
     * If the request was successful, the result will contain a
     * [ReadingExamSimulationEntity] instance.
     */
    suspend fun getReadingExamSimulation(): AppUiResult<ReadingExamSimulationEntity> {
        // This method writes nothing to the cache itself. A fetched simulation is kept only if the
        // caller passes it to storeReadingExamSimulation.
        return repository.getReadingExamSimulation().handleDataResponse()
    }

    /**
     * Requests a listening exam simulation from the repository.
     *
     * @return an [AppUiResult] containing the result of the operation.
     * If the request was successful, the result will contain a
     * [ListeningExamSimulationEntity] instance.
     */
    suspend fun getListeningExamSimulation(): AppUiResult<ListeningExamSimulationEntity> {
        // As with reading, caching is left to the caller through storeListeningExamSimulation.
        return repository.getListeningExamSimulation().handleDataResponse()
    }
}
