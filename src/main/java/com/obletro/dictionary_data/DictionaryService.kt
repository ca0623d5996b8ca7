/*
 * Retrofit endpoints of the dictionary: a status check, and a search that sends the word as its
 * word query parameter.
 */
package com.obletro.dictionary_data

import retrofit2.http.GET
import retrofit2.http.Query

interface DictionaryService {
    @GET("dictionary/status")
    suspend fun getDictionaryStatus(): DictionaryStatusDto

    @GET("dictionary/search")
    suspend fun searchWord(@Query("word") word: String): List<DictionaryWordDto>
}
