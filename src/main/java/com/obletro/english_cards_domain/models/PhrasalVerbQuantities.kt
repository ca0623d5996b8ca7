package com.obletro.english_cards_domain.models

import com.obletro.core_domain.topics.Topic

/** Cards and challenges per phrasalverb topic, keyed by the topic's slug. */
data class PhrasalVerbQuantities(
    val amounts: Map<String, TopicCardsAndChallengesAmount>,
)

fun PhrasalVerbQuantities.getCardsAmount(topic: Topic): Int? = amounts[topic.slug()]?.cardsAmount

fun PhrasalVerbQuantities.getChallengesAmount(topic: Topic): Int? = amounts[topic.slug()]?.challengesAmount
