/*
 * Holds the per-activity-type counts that Gson reads from a reading course's JSON response: seven
 * non-null totals, one per activity type, each paired with a nullable taken count under the same
 * key prefixed by taken_.
 */
package com.obletro.reading_data

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class ReadingCourseActivitiesQuantitiesResponse(
    @SerializedName("missing_paragraphs")
    val missingParagraphsCount: Int,
    @SerializedName("multiple_questions")
    val multipleQuestionsCount: Int,
    @SerializedName("multiple_matching")
    val multipleMatchingCount: Int,
    @SerializedName("cross_matching")
    val crossMatchingCount: Int,
    @SerializedName("signs")
    val signsCount: Int,
    @SerializedName("matching")
    val matchingCount: Int,
    @SerializedName("missing_sentences")
    val missingSentencesCount: Int,
    @SerializedName("taken_missing_paragraphs")
    val takenMissingParagraphsCount: Int?,
    @SerializedName("taken_multiple_questions")
    val takenMultipleQuestionsCount: Int?,
    @SerializedName("taken_multiple_matching")
    val takenMultipleMatchingCount: Int?,
    @SerializedName("taken_cross_matching")
    val takenCrossMatchingCount: Int?,
    @SerializedName("taken_signs")
    val takenSignsCount: Int?,
    @SerializedName("taken_matching")
    val takenMatchingCount: Int?,
    @SerializedName("taken_missing_sentences")
    val takenMissingSentencesCount: Int?,
)
