/*
 * Gson fills these Int counts from JSON, mapping each snake_case key onto a camelCase property:
 * four counts per activity type, plus four prefixed taken that pair with them one to one.
 */
package com.obletro.use_of_english_data.quantities

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class UserActivitiesQuantitiesRemote (
    @SerializedName("open_cloze")
    val openCloze: Int,
    @SerializedName("word_formation")
    val wordFormation: Int,
    @SerializedName("multiple_choice")
    val multipleChoice: Int,
    @SerializedName("keyword_transformation")
    val keywordTransformation: Int,
    @SerializedName("taken_open_cloze")
    val takenOpenCloze: Int,
    @SerializedName("taken_multiple_choice")
    val takenMultipleChoice: Int,
    @SerializedName("taken_word_formation")
    val takenWordFormation: Int,
    @SerializedName("taken_keyword_transformation")
    val takenKeywordTransformation: Int,
)
