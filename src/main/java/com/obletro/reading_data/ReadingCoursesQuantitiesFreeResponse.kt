/*
 * Gson maps a JSON object keyed by the four course levels into one shared quantities record per
 * level, as no key here differs by level.
 */
package com.obletro.reading_data

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class ReadingCoursesQuantitiesFreeResponse(
    @SerializedName("PET")
    val pet: ReadingCourseQuantitiesRemote,
    @SerializedName("FCE")
    val fce: ReadingCourseQuantitiesRemote,
    @SerializedName("CAE")
    val cae: ReadingCourseQuantitiesRemote,
    @SerializedName("CPE")
    val cpe: ReadingCourseQuantitiesRemote,
) {
    @Keep
    data class ReadingCourseQuantitiesRemote(
        val total: Int,
        @SerializedName("multiple-questions") val multipleQuestionsAmount: Int,
        @SerializedName("missing-paragraphs") val missingParagraphsAmount: Int,
    )
}
