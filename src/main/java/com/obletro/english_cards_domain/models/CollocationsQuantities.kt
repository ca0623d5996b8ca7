package com.obletro.english_cards_domain.models

import com.obletro.core_domain.topics.Topic

/** Cards and challenges per collocations topic, keyed by the topic's slug. */
data class CollocationsQuantities(
    val amounts: Map<String, TopicCardsAndChallengesAmount>,
)

fun CollocationsQuantities.getCardsAmount(topic: Topic): Int? = amounts[topic.slug()]?.cardsAmount

fun CollocationsQuantities.getChallengesAmount(topic: Topic): Int? = amounts[topic.slug()]?.challengesAmount
