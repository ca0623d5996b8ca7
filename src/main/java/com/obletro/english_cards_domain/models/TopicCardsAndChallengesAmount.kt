package com.obletro.english_cards_domain.models

import com.obletro.core_domain.topics.Topic

data class TopicCardsAndChallengesAmount(
    val cardsAmount: Int,
    val challengesAmount: Int,
)

/** The topic's slug as the quantities name it: "Travel and transport" gives "travel-and-transport". */
fun Topic.slug(): String = name.trim().lowercase().replace(Regex("[^a-z0-9]+"), "-").trim('-')
