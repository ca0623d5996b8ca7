/*
 * Turns dictionary repository calls into UI results for screens. The availability check goes
 * through the shared data-response handler, while a word search is unwrapped by hand so that a
 * missing result becomes an empty-state view.
 */
package com.obletro.dictionary_domain

import com.obletro.core_domain.app_ui_result.AppUiResult
import com.obletro.core_domain.extensions.getOrNull
import com.obletro.core_domain.extensions.handleDataResponse
import javax.inject.Inject

class DictionaryUseCase @Inject constructor(private val dictionaryRepository: DictionaryRepository) {

    suspend fun isDictionaryAvailable(): AppUiResult<Boolean> {
        return dictionaryRepository.isDictionaryAvailable().handleDataResponse()
    }

    suspend fun searchWord(text: String): AppUiResult<DictionaryResponseEntity> {
        val result = dictionaryRepository.searchInDictionary(text)

        // getOrNull yields null when the search gave no entry, and that case becomes an EmptyView
        // with a message, an action label and a false flag.
        return result.getOrNull()?.let {
            AppUiResult.Success(it)
        } ?: AppUiResult.EmptyView(
            "No definitions found",
            "Try again",
            false,
        )
    }
}
