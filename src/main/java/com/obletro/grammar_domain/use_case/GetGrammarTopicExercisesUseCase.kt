package com.obletro.grammar_domain.use_case

import com.obletro.core_domain.app_ui_result.AppUiResult
import com.obletro.core_domain.extensions.handleDataResponse
import com.obletro.core_domain.extensions.handleUnpaidResponse
import com.obletro.core_domain.user_domain.MakeProUserUseCase
import com.obletro.grammar_domain.GrammarRepository
import com.obletro.grammar_domain.model.GrammarExercise
import javax.inject.Inject

/**
 * A topic's exercises; when the server answers that the content needs a paid plan, the user's
 * pro flag is cleared through makeProUserUseCase(false).
 */
class GetGrammarTopicExercisesUseCase @Inject constructor(
    private val grammarRepository: GrammarRepository,
    private val makeProUserUseCase: MakeProUserUseCase,
) {
    suspend operator fun invoke(topicId: Long): AppUiResult<List<GrammarExercise>> =
        grammarRepository.getGrammarTopicExercises(topicId).handleDataResponse().handleUnpaidResponse {
            makeProUserUseCase(false)
        }
}
