/*
 * Declares the Retrofit endpoints that fetch one exam simulation per skill.
 */
package com.obletro.exam_simulator_data

import com.obletro.exam_simulator_data.response.ListeningExamSimulationDto
import com.obletro.exam_simulator_data.response.ReadingExamSimulationDto
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Query

interface BriraRelService {
    /**
     * Both endpoints take the same inputs: the Authorization header, the exam level as query
     * "level" and hash as query "app".
     */
    @GET("exam-simulator/listening")
    suspend fun getListeningExamSimulation(
        @Header("Authorization") header: String,
        @Query("level") level: String,
        @Query("app") hash: String,
    ): ListeningExamSimulationDto

    @GET("exam-simulator/reading")
    suspend fun getReadingExamSimulation(
        @Header("Authorization") header: String,
        @Query("level") level: String,
        @Query("app") hash: String,
    ): ReadingExamSimulationDto
}
