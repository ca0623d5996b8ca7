/*
 * Same shape as CAEInfo, but taken is read from "taken_fce"; @SerializedName lets the Kotlin names
 * differ from the hyphenated JSON keys.
 */
package com.obletro.use_of_english_data.quantities

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class FCEInfo(
    @SerializedName("total")
    val total: Int,
    @SerializedName("taken_fce")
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
