/*
 * Supplies exam-simulation data. Two in-memory slots hold the last listening and reading
 * simulations a caller stored, and two suspend fetches load fresh ones from the remote service.
 * Each fetch runs inside authManager.authRequest and sends the auth header plus the level and hash
 * from CoreAppData. It passes the response to safeCall with a mapper method that builds the domain
 * entity inside an AppDataResult. The fetches never write the cache, so callers store results
 * through the cache methods and reset them by type.
 */
package com.obletro.exam_simulator_data

import com.obletro.core_data.CoreAppData
import com.obletro.core_data.auth.AuthManager
import com.obletro.core_data.extensions.safeCall
import com.obletro.core_domain.app_data_result.AppDataResult
import com.obletro.exam_simulator_domain.ExamSimulationType
import com.obletro.exam_simulator_domain.BriraRelRepository
import com.obletro.exam_simulator_domain.entity.ListeningExamSimulationEntity
import com.obletro.exam_simulator_domain.entity.ReadingExamSimulationEntity
import javax.inject.Inject

class BriraRelRepositoryImpl
@Inject
constructor(
    private val briraRelService: BriraRelService,
    private val briraRelMapper: BriraRelMapper,
    private val authManager: AuthManager,
    private val coreAppData: CoreAppData,
) : BriraRelRepository {

    // Callers can read this through the repository interface, but only the cache and clear methods
    // below can change it.
    override var cachedListeningExamSimulation: ListeningExamSimulationEntity? = null
        private set
    override var cachedReadingExamSimulation: ReadingExamSimulationEntity? = null
        private set

    override fun cacheListeningExamSimulation(exam: ListeningExamSimulationEntity) {
        cachedListeningExamSimulation = exam
    }

    override fun cacheReadingExamSimulation(exam: ReadingExamSimulationEntity) {
        cachedReadingExamSimulation = exam
    }

    // Resets only the slot for the given type and leaves the other cached simulation in place.
    override fun clearCachedExamSimulation(type: ExamSimulationType) {
        when (type) {
            ExamSimulationType.Reading -> cachedReadingExamSimulation = null
            ExamSimulationType.Listening -> cachedListeningExamSimulation = null
        }
    }

    // The auth header is read inside apiCall, so it is taken each time that lambda runs rather
    // than once when this method is entered.
    override suspend fun getListeningExamSimulation(): AppDataResult<ListeningExamSimulationEntity> = authManager.authRequest {
        safeCall(
            apiCall = {
                briraRelService.getListeningExamSimulation(
                    header = authManager.getAuthHeader(),
                    level = coreAppData.appLevel,
                    hash = coreAppData.appHash,
                )
            },
            mapping = briraRelMapper::toListeningExamSimulationEntity,
        )
    }

    override suspend fun getReadingExamSimulation(): AppDataResult<ReadingExamSimulationEntity> = authManager.authRequest {
        safeCall(
            apiCall = {
                briraRelService.getReadingExamSimulation(
                    header = authManager.getAuthHeader(),
                    level = coreAppData.appLevel,
                    hash = coreAppData.appHash,
                )
            },
            mapping = briraRelMapper::toReadingExamSimulationEntity,
        )
    }
}
