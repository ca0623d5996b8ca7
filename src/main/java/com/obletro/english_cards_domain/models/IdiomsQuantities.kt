package com.obletro.english_cards_domain.models

import com.obletro.core_domain.topics.Topic

/** Cards and challenges per idioms topic, keyed by the topic's slug. */
data class IdiomsQuantities(
    val amounts: Map<String, TopicCardsAndChallengesAmount>,
)

fun IdiomsQuantities.getCardsAmount(topic: Topic): Int? = amounts[topic.slug()]?.cardsAmount

fun IdiomsQuantities.getChallengesAmount(topic: Topic): Int? = amounts[topic.slug()]?.challengesAmount
