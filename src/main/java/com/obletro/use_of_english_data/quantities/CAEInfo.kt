/*
 * Decodes one JSON block of integer counts: a total, the "taken_cae" count, and one count per
 * exercise kind read from its hyphenated key.
 */
package com.obletro.use_of_english_data.quantities

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class CAEInfo(
    @SerializedName("total")
    val total: Int,
    @SerializedName("taken_cae")
    val taken: Int,
    @SerializedName("open-cloze")
    val openCloze: Int,
    @SerializedName("multiple-choice")
    val multipleChoice: Int,
    @SerializedName("word-formation")
    val wordFormation: Int,
    @SerializedName("keyword-transformation")
    val keywordTransformation: Int,
)
