/*
 * Holds one kept simulation per kind for the running exam and loads new ones from the server as
 * AppDataResult.
 */
package com.obletro.exam_simulator_domain

import com.obletro.core_domain.app_data_result.AppDataResult
import com.obletro.exam_simulator_domain.entity.ListeningExamSimulationEntity
import com.obletro.exam_simulator_domain.entity.ReadingExamSimulationEntity

interface BriraRelRepository {
    /** The simulation the screens keep while an exam runs; null when none is kept. */
    val cachedListeningExamSimulation: ListeningExamSimulationEntity?
    val cachedReadingExamSimulation: ReadingExamSimulationEntity?

    fun cacheListeningExamSimulation(exam: ListeningExamSimulationEntity)

    fun cacheReadingExamSimulation(exam: ReadingExamSimulationEntity)

    /**
     * type names which kept simulation, listening or reading, the call is about.
     */
    fun clearCachedExamSimulation(type: ExamSimulationType)

    suspend fun getListeningExamSimulation(): AppDataResult<ListeningExamSimulationEntity>

    suspend fun getReadingExamSimulation(): AppDataResult<ReadingExamSimulationEntity>
}
