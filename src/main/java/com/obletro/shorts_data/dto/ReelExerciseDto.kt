/*
 * Gson-mapped reel exercise. type names the kind of reel, and only the fields of that kind are
 * present; all fields may be missing.
 */
package com.obletro.shorts_data.dto

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class ReelExerciseDto(
    @SerializedName("id") val id: Long? = null,
    @SerializedName("type") val type: String? = null,
    @SerializedName("theme") val theme: String? = null,
    @SerializedName("level") val level: String? = null,
    @SerializedName("rating") val rating: Float? = null,
    @SerializedName("text") val text: String? = null,
    @SerializedName("texts") val texts: List<String>? = null,
    @SerializedName("statement") val statement: String? = null,
    @SerializedName("question") val question: String? = null,
    @SerializedName("word") val word: String? = null,
    @SerializedName("words") val words: List<String>? = null,
    @SerializedName("example") val example: String? = null,
    @SerializedName("sentence") val sentence: String? = null,
    @SerializedName("keyword") val keyword: String? = null,
    @SerializedName("challenge") val challenge: String? = null,
    @SerializedName("emoji") val emoji: String? = null,
    @SerializedName("notice") val notice: String? = null,
    @SerializedName("audio") val audio: String? = null,
    @SerializedName("infinitive") val infinitive: String? = null,
    @SerializedName("past_choices") val pastChoices: List<String>? = null,
    @SerializedName("participle_choices") val participleChoices: List<String>? = null,
    @SerializedName("irregular") val irregular: Boolean? = null,
    @SerializedName("choices") val choices: List<String>? = null,
    @SerializedName("solution") val solution: String? = null,
    @SerializedName("explanation") val explanation: String? = null
)
