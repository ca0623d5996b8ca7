/*
 * Maps a JSON listening-statistics payload onto nested Gson classes: the top level holds one
 * optional block for each of the keys pet, fce, cae and cpe, and each block pairs a percentages
 * object with a scores object. Every field is nullable and defaults to null, so a missing key
 * gives null rather than an error.
 */
package com.obletro.stats_data

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class ListeningStatsResponse(
    @SerializedName("pet") val pet: ListeningStats? = null,
    @SerializedName("fce") val fce: ListeningStats? = null,
    @SerializedName("cae") val cae: ListeningStats? = null,
    @SerializedName("cpe") val cpe: ListeningStats? = null
) {
    /**
     * Every top-level key uses this same shape, and either half may be null.
     */
    @Keep
    data class ListeningStats(
        @SerializedName("percentages") val percentages: ListeningPercentages? = null,
        @SerializedName("scores") val scores: ListeningScores? = null
    ) {
        @Keep
        data class ListeningPercentages(
            @SerializedName("total") val total: Int? = null,
            @SerializedName("extracts") val extracts: Int? = null,
            @SerializedName("multiple_choice") val multipleChoice: Int? = null,
            @SerializedName("gapped_text") val gappedText: Int? = null,
            @SerializedName("pictures") val pictures: Int? = null,
            @SerializedName("matching") val matching: Int? = null
        )

        /**
         * Scores are Float and have no total key, unlike the percentages.
         */
        @Keep
        data class ListeningScores(
            @SerializedName("extracts") val extracts: Float? = null,
            @SerializedName("multiple_choice") val multipleChoice: Float? = null,
            @SerializedName("gapped_text") val gappedText: Float? = null,
            @SerializedName("pictures") val pictures: Float? = null,
            @SerializedName("matching") val matching: Float? = null
        )
    }
}
