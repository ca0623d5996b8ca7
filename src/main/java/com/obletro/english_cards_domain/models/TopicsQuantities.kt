/*
 * Bundles the per-topic card and challenge amounts of all four card groups.
 */
package com.obletro.english_cards_domain.models

data class TopicsQuantities(
    val vocabularyQuantities: VocabularyQuantities,
    val phrasalVerbsQuantities: PhrasalVerbQuantities,
    val idiomsQuantities: IdiomsQuantities,
    val collocationsQuantities: CollocationsQuantities,
)
