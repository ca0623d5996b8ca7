package com.obletro.english_cards_domain.use_cases

/** The ids of the topics whose challenge the user completed, per group of cards. */
data class TopicsUserQuantities(
    val vocabularyCompletedChallenges: List<Long>,
    val phrasalVerbsCompletedChallenges: List<Long>,
    val idiomsCompletedChallenges: List<Long>,
    val collocationsCompletedChallenges: List<Long>,
)
