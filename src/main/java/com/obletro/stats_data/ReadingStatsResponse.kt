/*
 * Describes the JSON shape of a reading statistics reply for Gson. Four optional top-level keys
 * each hold a ReadingStats, which pairs per-task percentages with per-task scores. Every property
 * is nullable and defaults to null, so any key missing from the JSON leaves its property null, and
 * callers must check each level.
 */
package com.obletro.stats_data

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * Keep stops shrinking from removing or renaming these classes and their fields, which Gson reads
 * by reflection using the SerializedName keys.
 */
@Keep
data class ReadingStatsResponse(
    @SerializedName("pet")
    val pet: ReadingStats? = null,
    @SerializedName("fce")
    val fce: ReadingStats? = null,
    @SerializedName("cae")
    val cae: ReadingStats? = null,
    @SerializedName("cpe")
    val cpe: ReadingStats? = null,
) {
    @Keep
    data class ReadingStats(
        @SerializedName("percentages")
        val percentages: ReadingPercentages? = null,
        @SerializedName("scores")
        val scores: ReadingScores? = null,
    ) {
        /**
         * Percentages are whole numbers and include an overall total.
         */
        @Keep
        data class ReadingPercentages(
            @SerializedName("total")
            val total: Int? = null,
            @SerializedName("multiple_questions")
            val multipleQuestions: Int? = null,
            @SerializedName("missing_paragraphs")
            val missingParagraphs: Int? = null,
            @SerializedName("signs")
            val signs: Int? = null,
            @SerializedName("matching")
            val matching: Int? = null,
            @SerializedName("missing_sentences")
            val missingSentences: Int? = null,
            @SerializedName("multiple_matching")
            val multipleMatching: Int? = null,
            @SerializedName("cross_matching")
            val crossMatching: Int? = null,
        )

        /**
         * Carries the same task keys as ReadingPercentages but as Float values, and has no total.
         */
        @Keep
        data class ReadingScores(
            @SerializedName("multiple_questions")
            val multipleQuestions: Float? = null,
            @SerializedName("missing_paragraphs")
            val missingParagraphs: Float? = null,
            @SerializedName("signs")
            val signs: Float? = null,
            @SerializedName("matching")
            val matching: Float? = null,
            @SerializedName("missing_sentences")
            val missingSentences: Float? = null,
            @SerializedName("multiple_matching")
            val multipleMatching: Float? = null,
            @SerializedName("cross_matching")
            val crossMatching: Float? = null
        )
    }
}
