package com.obletro.dictionary_domain

/** What the dictionary knows of a searched word: one entry per sense group, with meanings. */
data class DictionaryResponseEntity(
    val words: List<Word>,
) {
    /** The search found no word. */
    val noResults: Boolean get() = words.isEmpty()

    data class Word(
        val word: String,
        val phonetic: String,
        val audioUrl: String,
        val meanings: List<Meaning>,
    )

    data class Meaning(
        val partOfSpeech: String,
        val definitions: List<Definition>,
    )

    data class Definition(
        val text: String,
        val example: String?,
        val synonyms: List<String>?,
        val antonyms: List<String>?,
    )
}
