/*
 * Gson model pairing one topic's card count with its challenge count, taken from the cards and
 * challenges keys.
 */
package com.obletro.english_cards_data.models

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class TopicCardsAndChallengesAmountRemote(
    @SerializedName("cards")
    val cardsAmount: Int,
    @SerializedName("challenges")
    val challengesAmount: Int
)
