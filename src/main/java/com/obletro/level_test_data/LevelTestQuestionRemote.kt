/*
 * Gson model of one level test question. SerializedName fixes the JSON keys and maps quiz to
 * quizNumber, and @Keep keeps the class through code shrinking.
 */
package com.obletro.level_test_data

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class LevelTestQuestionRemote(
    @SerializedName("id")
    val id: Long,
    @SerializedName("quiz")
    val quizNumber: Int,
    @SerializedName("choices")
    val choices: List<String>,
    @SerializedName("solution")
    val solution: String,
    @SerializedName("explanation")
    val explanation: String
)
