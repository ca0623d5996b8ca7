/*
 * Turns dictionary DTOs, whose fields may all be missing, into non-null domain values. A missing
 * availability flag reads as false, and missing word, phonetic, audio and part-of-speech texts and
 * meaning and definition lists become empty.
 */
package com.obletro.dictionary_data

import com.obletro.dictionary_domain.DictionaryResponseEntity
import javax.inject.Inject

class DictionaryMapper @Inject constructor() {
    fun from(status: DictionaryStatusDto): Boolean = status.available ?: false

    /** Missing texts become empty strings; definitions without text are dropped. */
    fun from(words: List<DictionaryWordDto>): DictionaryResponseEntity = DictionaryResponseEntity(
        words = words.map { word ->
            DictionaryResponseEntity.Word(
                word = word.word.orEmpty(),
                phonetic = word.phonetic.orEmpty(),
                audioUrl = word.audio.orEmpty(),
                meanings = word.meanings.orEmpty().map { meaning ->
                    DictionaryResponseEntity.Meaning(
                        partOfSpeech = meaning.partOfSpeech.orEmpty(),
                        definitions = meaning.definitions.orEmpty().filter { !it.definition.isNullOrBlank() }.map {
                            // Definitions are filtered before mapping, so a null, empty or
                            // spaces-only text drops the whole definition along with its example
                            // and synonyms. A meaning whose definitions all drop stays, with an
                            // empty list. Example, synonyms and antonyms stay null when missing.
                            DictionaryResponseEntity.Definition(
                                text = it.definition.orEmpty(),
                                example = it.example,
                                synonyms = it.synonyms,
                                antonyms = it.antonyms,
                            )
                        },
                    )
                },
            )
        },
    )
}
