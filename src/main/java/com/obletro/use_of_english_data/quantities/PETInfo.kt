/*
 * A Gson model for one exam's totals: SerializedName maps the hyphenated JSON keys and
 * "taken_pet", and @Keep stops code shrinking from stripping the fields Gson reads by reflection.
 */
package com.obletro.use_of_english_data.quantities

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class PETInfo(
    @SerializedName("total")
    val total: Int,
    @SerializedName("taken_pet")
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
