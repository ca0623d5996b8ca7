/*
 * Gson-mapped dictionary answers: the availability flag, and the entries found for a word with
 * their phonetics, meanings and definitions. Every field may be missing.
 */
package com.obletro.dictionary_data

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class DictionaryStatusDto(
    @SerializedName("available") val available: Boolean? = null,
)

@Keep
data class DictionaryWordDto(
    @SerializedName("word") val word: String? = null,
    @SerializedName("phonetic") val phonetic: String? = null,
    @SerializedName("audio") val audio: String? = null,
    @SerializedName("meanings") val meanings: List<Meaning>? = null,
) {
    @Keep
    data class Meaning(
        @SerializedName("part_of_speech") val partOfSpeech: String? = null,
        @SerializedName("definitions") val definitions: List<Definition>? = null,
    )

    @Keep
    data class Definition(
        @SerializedName("definition") val definition: String? = null,
        @SerializedName("example") val example: String? = null,
        @SerializedName("synonyms") val synonyms: List<String>? = null,
        @SerializedName("antonyms") val antonyms: List<String>? = null,
    )
}
