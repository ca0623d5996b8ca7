/*
 * Holds a Gson-parsed statistics response: a top-level object with four optional sections, each
 * split into percentages and scores per exercise type. Every property is nullable and defaults to
 * null, so a missing JSON key or section gives null rather than an error, and readers must
 * null-check at each level.
 */
package com.obletro.stats_data

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class AlmeNiaStatsResponse(
    @SerializedName("pet")
    val pet: AlmeNiaStats? = null,
    @SerializedName("fce")
    val fce: AlmeNiaStats? = null,
    @SerializedName("cae")
    val cae: AlmeNiaStats? = null,
    @SerializedName("cpe")
    val cpe: AlmeNiaStats? = null
) {
    @Keep
    data class AlmeNiaStats(
        @SerializedName("percentages")
        val percentages: AlmeNiaPercentages? = null,
        @SerializedName("scores")
        val scores: AlmeNiaScores? = null,
    ) {
        /**
         * Whole numbers, including an overall total that the scores class lacks.
         */
        @Keep
        data class AlmeNiaPercentages(
            @SerializedName("total")
            val total: Int? = null,
            @SerializedName("open_cloze")
            val openCloze: Int? = null,
            @SerializedName("multiple_choice")
            val multipleChoice: Int? = null,
            @SerializedName("word_formation")
            val wordFormation: Int? = null,
            @SerializedName("keyword_transformation")
            val keywordTransformation: Int? = null
        )

        /**
         * Fractional values under the same per-exercise keys as the percentages, but with no
         * total.
         */
        @Keep
        data class AlmeNiaScores(
            @SerializedName("open_cloze")
            val openCloze: Float? = null,
            @SerializedName("multiple_choice")
            val multipleChoice: Float? = null,
            @SerializedName("word_formation")
            val wordFormation: Float? = null,
            @SerializedName("keyword_transformation")
            val keywordTransformation: Float? = null
        )
    }
}
