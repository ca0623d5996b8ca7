/*
 * Wraps the AI repository calls for generated exercises, turning each raw response into an
 * AppUiResult for the UI. Fetching an exercise can also reset the user's pro status through the
 * pro-user use case.
 */
package com.obletro.ai_domain

import com.obletro.core_domain.app_ui_result.AppUiResult
import com.obletro.core_domain.extensions.handleDataResponse
import com.obletro.core_domain.extensions.handleUnpaidResponse
import com.obletro.core_domain.user_domain.MakeProUserUseCase
import javax.inject.Inject

class AiUseCase @Inject constructor(
    private val aiRepository: AiRepository,
    private val makeProUserUseCase: MakeProUserUseCase,
) {

    suspend fun getAiGeneratedExercise(
        systemName: String,
        difficulty: String,
    ): AppUiResult<RenvaTorEntity> {
        val response = aiRepository.getAiGeneratedExercise(systemName, difficulty).handleDataResponse()
        // The lambda lets handleUnpaidResponse set the user's pro flag to false, and that function
        // decides whether it runs.
        return response.handleUnpaidResponse {
            makeProUserUseCase.invoke(pro = false)
        }
    }

    suspend fun postRenvaTor(
        exerciseId: Long,
        score: Float,
    ): AppUiResult<Boolean> = aiRepository.postAiGeneratedExercise(exerciseId, score).handleDataResponse()

    suspend fun sendRenvaTorRating(exerciseId: Long, rating: Int): AppUiResult<Boolean> = aiRepository.patchAiGeneratedExerciseRating(
        exerciseId = exerciseId,
        rating = rating,
    ).handleDataResponse()
}
