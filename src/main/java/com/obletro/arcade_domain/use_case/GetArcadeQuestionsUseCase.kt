/*
 * Fetches one arcade's questions from the repository and turns the data result into a UI result,
 * using an empty view with a fixed message and a "Try again" action for the failure case.
 */
package com.obletro.arcade_domain.use_case

import com.obletro.core_domain.app_ui_result.AppUiResult
import com.obletro.core_domain.arcade.ArcadeQuestionEntity
import com.obletro.core_domain.arcade.ArcadeRepository
import com.obletro.core_domain.extensions.handleDataResponse
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class GetArcadeQuestionsUseCase @Inject constructor(
    private val arcadeRepository: ArcadeRepository,
) {

    /**
     * The list inside the success result is nullable, so callers must also handle a result that
     * carries no list.
     */
    suspend operator fun invoke(arcadeId: Int): AppUiResult<List<ArcadeQuestionEntity>?> {
        return arcadeRepository.getArcadeQuestions(
            arcadeId
        ).handleDataResponse(
            errorUiState = AppUiResult.EmptyView(message = "Something went wrong while fetching the arcade questions. Please try again later.", ctaText = "Try again")
        )
    }
}
