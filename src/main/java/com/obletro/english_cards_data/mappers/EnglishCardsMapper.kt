/*
 * Converts english cards network models into domain models. List converters map each element
 * through the single-item overload of the same type. The totals converter builds its four group
 * counts from the per-group converters, which turn each remote topic field into a map entry keyed
 * by a fixed topic slug. No method keeps state, filters or checks values, so each remote value
 * reaches the domain as it came.
 */
package com.obletro.english_cards_data.mappers

import com.obletro.core_domain.topics.Topic
import com.obletro.core_domain.topics.TopicCard
import com.obletro.core_domain.topics.TopicChallenge
import com.obletro.english_cards_data.models.CollocationsQuantitiesRemote
import com.obletro.english_cards_data.models.IdiomsQuantitiesRemote
import com.obletro.english_cards_data.models.PhrasalVerbQuantitiesRemote
import com.obletro.english_cards_data.models.TopicCardRemote
import com.obletro.english_cards_data.models.TopicCardsAndChallengesAmountRemote
import com.obletro.english_cards_data.models.TopicChallengeRemote
import com.obletro.english_cards_data.models.TopicRemote
import com.obletro.english_cards_data.models.TopicsQuantitiesRemote
import com.obletro.english_cards_data.models.TopicsUserQuantitiesRemote
import com.obletro.english_cards_data.models.VocabularyQuantitiesRemote
import com.obletro.english_cards_domain.models.CollocationsQuantities
import com.obletro.english_cards_domain.models.IdiomsQuantities
import com.obletro.english_cards_domain.models.PhrasalVerbQuantities
import com.obletro.english_cards_domain.models.TopicCardsAndChallengesAmount
import com.obletro.english_cards_domain.models.TopicsQuantities
import com.obletro.english_cards_domain.models.VocabularyQuantities
import com.obletro.english_cards_domain.use_cases.TopicsUserQuantities
import javax.inject.Inject

/**
 * Has no fields and takes no dependencies, so any instance converts the same way.
 */
class EnglishCardsMapper @Inject constructor() {
    /**
     * Copies id, name and color unchanged; the list converter below relies on this overload.
     */
    fun from(remote: TopicRemote): Topic = Topic(id = remote.id, name = remote.name, color = remote.color)

    /**
     * ::from resolves to the TopicRemote overload because map expects a function of TopicRemote;
     * order is kept and an empty list gives an empty list.
     */
    fun fromTopics(list: List<TopicRemote>): List<Topic> = list.map(::from)

    /**
     * Copies id, text, definition and example of one card field by field.
     */
    fun from(remote: TopicCardRemote): TopicCard =
        TopicCard(id = remote.id, text = remote.text, definition = remote.definition, example = remote.example)

    /**
     * Maps each card in the order the server sent it, through the card overload above.
     */
    fun fromCards(list: List<TopicCardRemote>): List<TopicCard> = list.map(::from)

    /**
     * Copies id, text, choices and solution as they arrive from the server.
     */
    fun from(remote: TopicChallengeRemote): TopicChallenge =
        TopicChallenge(id = remote.id, text = remote.text, choices = remote.choices, solution = remote.solution)

    /**
     * Keeps the server's order, which becomes the order of the challenges in the domain list.
     */
    fun fromChallenges(list: List<TopicChallengeRemote>): List<TopicChallenge> = list.map(::from)

    /**
     * Copies the user's four per-group completed challenge counts, each to the field of the same
     * group.
     */
    fun from(remote: TopicsUserQuantitiesRemote): TopicsUserQuantities = TopicsUserQuantities(
        vocabularyCompletedChallenges = remote.vocabularyCompletedChallenges,
        phrasalVerbsCompletedChallenges = remote.phrasalVerbsCompletedChallenges,
        idiomsCompletedChallenges = remote.idiomsCompletedChallenges,
        collocationsCompletedChallenges = remote.collocationsCompletedChallenges,
    )

    /**
     * Builds the totals from the four group converters below; each group field goes through the
     * overload for its own type, so each group keeps its own slug set.
     */
    fun from(remote: TopicsQuantitiesRemote): TopicsQuantities = TopicsQuantities(
        vocabularyQuantities = from(remote.vocabularyQuantities),
        phrasalVerbsQuantities = from(remote.phrasalVerbsQuantities),
        idiomsQuantities = from(remote.idiomsQuantities),
        collocationsQuantities = from(remote.collocationsQuantities),
    )

    /**
     * Copies the cards and challenges amounts of one topic unchanged.
     */
    fun from(remote: TopicCardsAndChallengesAmountRemote): TopicCardsAndChallengesAmount =
        TopicCardsAndChallengesAmount(cardsAmount = remote.cardsAmount, challengesAmount = remote.challengesAmount)

    /**
     * Maps 24 remote fields to slug keys; mapOf keeps insertion order, so iterating the map gives
     * the topics in the order written here. Field names don't always match their key: science goes
     * to science-and-technology but technology to change-and-technology, work to time-and-work but
     * business to work-and-business, and shopping to money-and-shopping but money to
     * money-and-quantity. Check the pairing when adding a topic.
     */
    fun from(remote: VocabularyQuantitiesRemote): VocabularyQuantities = VocabularyQuantities(
        amounts = mapOf(
            "travel-and-transport" to from(remote.travelAndTransport),
            "hobbies-sport-and-events" to from(remote.hobbies),
            "science-and-technology" to from(remote.science),
            "the-media" to from(remote.media),
            "people-and-society" to from(remote.people),
            "health-and-fitness" to from(remote.health),
            "the-crime-and-the-law" to from(remote.crime),
            "drink-and-food" to from(remote.drinkAndFood),
            "education-and-learning" to from(remote.education),
            "weather-and-the-environment" to from(remote.weather),
            "money-and-shopping" to from(remote.shopping),
            "entertainment" to from(remote.entertainment),
            "fashion-and-design" to from(remote.fashion),
            "work-and-business" to from(remote.business),
            "thinking-and-learning" to from(remote.thinking),
            "change-and-technology" to from(remote.technology),
            "time-and-work" to from(remote.work),
            "movement-and-transport" to from(remote.movement),
            "communication" to from(remote.communication),
            "chance-and-nature" to from(remote.chance),
            "money-and-quantity" to from(remote.money),
            "materials-and-the-environment" to from(remote.materials),
            "reactions-and-health" to from(remote.reactions),
            "power-and-social-issues" to from(remote.power),
        ),
    )

    /**
     * Uses the same 24 pairs as vocabulary plus leisure-activities and quality-and-the-arts, 26
     * entries in all; a lookup by a slug outside this set returns null from the map.
     */
    fun from(remote: PhrasalVerbQuantitiesRemote): PhrasalVerbQuantities = PhrasalVerbQuantities(
        amounts = mapOf(
            "travel-and-transport" to from(remote.travelAndTransport),
            "hobbies-sport-and-events" to from(remote.hobbies),
            "science-and-technology" to from(remote.science),
            "the-media" to from(remote.media),
            "people-and-society" to from(remote.people),
            "health-and-fitness" to from(remote.health),
            "the-crime-and-the-law" to from(remote.crime),
            "drink-and-food" to from(remote.drinkAndFood),
            "education-and-learning" to from(remote.education),
            "weather-and-the-environment" to from(remote.weather),
            "money-and-shopping" to from(remote.shopping),
            "entertainment" to from(remote.entertainment),
            "fashion-and-design" to from(remote.fashion),
            "work-and-business" to from(remote.business),
            "thinking-and-learning" to from(remote.thinking),
            "change-and-technology" to from(remote.technology),
            "time-and-work" to from(remote.work),
            "movement-and-transport" to from(remote.movement),
            "communication" to from(remote.communication),
            "chance-and-nature" to from(remote.chance),
            "money-and-quantity" to from(remote.money),
            "materials-and-the-environment" to from(remote.materials),
            "reactions-and-health" to from(remote.reactions),
            "power-and-social-issues" to from(remote.power),
            "leisure-activities" to from(remote.leisure),
            "quality-and-the-arts" to from(remote.arts),
        ),
    )

    /**
     * Holds only 12 slugs: the ten vocabulary topics from thinking-and-learning to
     * power-and-social-issues, plus leisure-activities and quality-and-the-arts. Idioms have no
     * entry for, say, travel-and-transport.
     */
    fun from(remote: IdiomsQuantitiesRemote): IdiomsQuantities = IdiomsQuantities(
        amounts = mapOf(
            "thinking-and-learning" to from(remote.thinking),
            "change-and-technology" to from(remote.technology),
            "time-and-work" to from(remote.work),
            "movement-and-transport" to from(remote.movement),
            "communication" to from(remote.communication),
            "chance-and-nature" to from(remote.chance),
            "money-and-quantity" to from(remote.money),
            "materials-and-the-environment" to from(remote.materials),
            "reactions-and-health" to from(remote.reactions),
            "power-and-social-issues" to from(remote.power),
            "leisure-activities" to from(remote.leisure),
            "quality-and-the-arts" to from(remote.arts),
        ),
    )

    /**
     * Uses the same 24 slug-to-field pairs as vocabulary, in the same order; if two keys were ever
     * written the same, mapOf would keep only the later value.
     */
    fun from(remote: CollocationsQuantitiesRemote): CollocationsQuantities = CollocationsQuantities(
        amounts = mapOf(
            "travel-and-transport" to from(remote.travelAndTransport),
            "hobbies-sport-and-events" to from(remote.hobbies),
            "science-and-technology" to from(remote.science),
            "the-media" to from(remote.media),
            "people-and-society" to from(remote.people),
            "health-and-fitness" to from(remote.health),
            "the-crime-and-the-law" to from(remote.crime),
            "drink-and-food" to from(remote.drinkAndFood),
            "education-and-learning" to from(remote.education),
            "weather-and-the-environment" to from(remote.weather),
            "money-and-shopping" to from(remote.shopping),
            "entertainment" to from(remote.entertainment),
            "fashion-and-design" to from(remote.fashion),
            "work-and-business" to from(remote.business),
            "thinking-and-learning" to from(remote.thinking),
            "change-and-technology" to from(remote.technology),
            "time-and-work" to from(remote.work),
            "movement-and-transport" to from(remote.movement),
            "communication" to from(remote.communication),
            "chance-and-nature" to from(remote.chance),
            "money-and-quantity" to from(remote.money),
            "materials-and-the-environment" to from(remote.materials),
            "reactions-and-health" to from(remote.reactions),
            "power-and-social-issues" to from(remote.power),
        ),
    )
}
