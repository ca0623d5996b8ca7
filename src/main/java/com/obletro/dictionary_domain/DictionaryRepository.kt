/*
 * Domain contract for the dictionary: checking availability and searching a text, each wrapped in
 * an AppDataResult.
 */
package com.obletro.dictionary_domain

import com.obletro.core_domain.app_data_result.AppDataResult

interface DictionaryRepository {
    suspend fun isDictionaryAvailable(): AppDataResult<Boolean>

    suspend fun searchInDictionary(text: String): AppDataResult<DictionaryResponseEntity>
}
