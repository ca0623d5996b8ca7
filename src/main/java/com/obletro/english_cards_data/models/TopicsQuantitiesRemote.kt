/*
 * Groups four nested quantity objects, one for each card category, which Gson decodes from the
 * keys vocabulary, phrasal-verbs, idioms and collocations.
 */
package com.obletro.english_cards_data.models

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class TopicsQuantitiesRemote(
    @SerializedName("vocabulary")
    val vocabularyQuantities: VocabularyQuantitiesRemote,

    @SerializedName("phrasal-verbs")
    val phrasalVerbsQuantities: PhrasalVerbQuantitiesRemote,

    @SerializedName("idioms")
    val idiomsQuantities: IdiomsQuantitiesRemote,

    @SerializedName("collocations")
    val collocationsQuantities: CollocationsQuantitiesRemote
)
