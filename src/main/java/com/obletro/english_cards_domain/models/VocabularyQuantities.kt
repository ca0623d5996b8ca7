package com.obletro.english_cards_domain.models

import com.obletro.core_domain.topics.Topic

/** Cards and challenges per vocabulary topic, keyed by the topic's slug. */
data class VocabularyQuantities(
    val amounts: Map<String, TopicCardsAndChallengesAmount>,
)

fun VocabularyQuantities.getCardsAmount(topic: Topic): Int? = amounts[topic.slug()]?.cardsAmount

fun VocabularyQuantities.getChallengesAmount(topic: Topic): Int? = amounts[topic.slug()]?.challengesAmount
