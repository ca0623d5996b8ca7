/*
 * Gson model for a JSON object that maps twelve hyphenated topic keys to each topic's card and
 * challenge counts. Every key is renamed through SerializedName, so the Kotlin property names can
 * change without breaking parsing, but a change to a JSON key string stops that topic from being
 * read.
 */
package com.obletro.english_cards_data.models

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * Keep stops code shrinking from renaming this class, whose fields Gson matches by reflection.
 * Gson fills fields without calling the constructor, so a key absent from the JSON can leave a
 * non-null property holding null.
 */
@Keep
data class IdiomsQuantitiesRemote(
    @SerializedName("thinking-and-learning")
    val thinking: TopicCardsAndChallengesAmountRemote,
    @SerializedName("change-and-technology")
    val technology: TopicCardsAndChallengesAmountRemote,
    @SerializedName("time-and-work")
    val work: TopicCardsAndChallengesAmountRemote,
    @SerializedName("movement-and-transport")
    val movement: TopicCardsAndChallengesAmountRemote,
    @SerializedName("communication")
    val communication: TopicCardsAndChallengesAmountRemote,
    @SerializedName("chance-and-nature")
    val chance: TopicCardsAndChallengesAmountRemote,
    @SerializedName("money-and-quantity")
    val money: TopicCardsAndChallengesAmountRemote,
    @SerializedName("materials-and-the-environment")
    val materials: TopicCardsAndChallengesAmountRemote,
    @SerializedName("reactions-and-health")
    val reactions: TopicCardsAndChallengesAmountRemote,
    @SerializedName("power-and-social-issues")
    val power: TopicCardsAndChallengesAmountRemote,
    @SerializedName("leisure-activities")
    val leisure: TopicCardsAndChallengesAmountRemote,
    @SerializedName("quality-and-the-arts")
    val arts: TopicCardsAndChallengesAmountRemote
)
