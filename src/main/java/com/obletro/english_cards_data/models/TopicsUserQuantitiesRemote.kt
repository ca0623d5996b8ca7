/*
 * Holds completed challenges as lists of Long values for each of four card categories, which Gson
 * decodes from JSON.
 */
package com.obletro.english_cards_data.models

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * The phrasal verbs key here is phrasal_verbs, written with an underscore.
 */
@Keep
data class TopicsUserQuantitiesRemote(
    @SerializedName("vocabulary")
    val vocabularyCompletedChallenges: List<Long>,

    @SerializedName("phrasal_verbs")
    val phrasalVerbsCompletedChallenges: List<Long>,

    @SerializedName("idioms")
    val idiomsCompletedChallenges: List<Long>,

    @SerializedName("collocations")
    val collocationsCompletedChallenges: List<Long>,
)
