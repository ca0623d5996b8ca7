/*
 * Loads the grammar topics, which need no login, and converts the repository's AppDataResult into
 * the AppUiResult the screens read.
 */
package com.obletro.grammar_domain.use_case

import com.obletro.core_domain.app_ui_result.AppUiResult
import com.obletro.core_domain.extensions.handleDataResponse
import com.obletro.grammar_domain.GrammarRepository
import com.obletro.grammar_domain.model.GrammarTopic
import javax.inject.Inject

class GetGrammarTopicsUseCase @Inject constructor(
    private val grammarRepository: GrammarRepository,
) {
    suspend operator fun invoke(): AppUiResult<List<GrammarTopic>> =
        grammarRepository.getGrammarTopics().handleDataResponse()
}
