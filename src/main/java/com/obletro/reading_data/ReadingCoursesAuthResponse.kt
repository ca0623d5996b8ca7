/*
 * Gson maps a JSON object keyed by the four course levels into one detail record per level, each
 * holding a total, a taken count and per-exercise-type counts. The four detail classes differ only
 * in the JSON key of the taken count, so each level needs its own type.
 */
package com.obletro.reading_data

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class ReadingCoursesAuthResponse(
    @SerializedName("PET")
    val pet: PETDetail,
    @SerializedName("FCE")
    val fce: FCEDetail,
    @SerializedName("CAE")
    val cae: CAEDetail,
    @SerializedName("CPE")
    val cpe: CPEDetail
) {
    /**
     * The taken count is read from "taken_pet"; the other three keys are the same as in the
     * sibling classes.
     */
    @Keep
    data class PETDetail(
        @SerializedName("total")
        val total: Int,
        @SerializedName("taken_pet")
        val taken: Int,
        @SerializedName("multiple-questions")
        val multipleQuestionsCount: Int,
        @SerializedName("missing-paragraphs")
        val missingParagraphsCount: Int,
    )

    @Keep
    data class FCEDetail(
        @SerializedName("total")
        val total: Int,
        @SerializedName("taken_fce")
        val taken: Int,
        @SerializedName("multiple-questions")
        val multipleQuestionsCount: Int,
        @SerializedName("missing-paragraphs")
        val missingParagraphsCount: Int,
    )

    @Keep
    data class CAEDetail(
        @SerializedName("total")
        val total: Int,
        @SerializedName("taken_cae")
        val taken: Int,
        @SerializedName("multiple-questions")
        val multipleQuestionsCount: Int,
        @SerializedName("missing-paragraphs")
        val missingParagraphsCount: Int,
    )
    @Keep
    data class CPEDetail(
        @SerializedName("total")
        val total: Int,
        @SerializedName("taken_cpe")
        val taken: Int,
        @SerializedName("multiple-questions")
        val multipleQuestionsCount: Int,
        @SerializedName("missing-paragraphs")
        val missingParagraphsCount: Int,
    )
}
