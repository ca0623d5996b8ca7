/*
 * Backs the dictionary repository with the service: each method hands safeCall the network call
 * and the mapper overload that turns its body into the domain result.
 */
package com.obletro.dictionary_data

import com.obletro.core_data.extensions.safeCall
import com.obletro.core_domain.app_data_result.AppDataResult
import com.obletro.dictionary_domain.DictionaryRepository
import com.obletro.dictionary_domain.DictionaryResponseEntity
import javax.inject.Inject

/** The dictionary is public, so no call sends the auth header. */
class DictionaryRepositoryImpl @Inject constructor(
    private val dictionaryService: DictionaryService,
    private val dictionaryMapper: DictionaryMapper,
) : DictionaryRepository {
    override suspend fun isDictionaryAvailable(): AppDataResult<Boolean> = safeCall(
        apiCall = { dictionaryService.getDictionaryStatus() },
        mapping = dictionaryMapper::from,
    )

    /**
     * The word is trimmed and lowercased before the query, so "  Apple " is searched as "apple".
     */
    override suspend fun searchInDictionary(text: String): AppDataResult<DictionaryResponseEntity> = safeCall(
        apiCall = { dictionaryService.searchWord(text.trim().lowercase()) },
        mapping = dictionaryMapper::from,
    )
}
