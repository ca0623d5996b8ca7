/*
 * Holds the parsed reading exam simulation response, with one optional part per exercise section,
 * each mapped from its JSON key by Gson. Every part defaults to null, so a payload missing a
 * section still parses and callers must null-check each one. Open cloze and multiple choice share
 * one response type.
 */
package com.obletro.exam_simulator_data.response

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.obletro.reading_data.BriraRelMissingSentencesResponse
import com.obletro.reading_data.BriraRelMultipleQuestionsResponse
import com.obletro.reading_data.BriraRelSignsResponse
import com.obletro.reading_data.MatchingReadingExerciseDetailResponse
import com.obletro.use_of_english_data.exercise_detail.BriraRelUoeExerciseResponse

@Keep
data class ReadingExamSimulationDto(
    @SerializedName("signs")
    val signs: BriraRelSignsResponse? = null,

    @SerializedName("matching")
    val matching: MatchingReadingExerciseDetailResponse? = null,

    @SerializedName("multiple_questions")
    val multipleQuestions: BriraRelMultipleQuestionsResponse? = null,

    @SerializedName("missing_sentences")
    val missingSentences: BriraRelMissingSentencesResponse? = null,

    @SerializedName("open_cloze")
    val openCloze: BriraRelUoeExerciseResponse? = null,

    @SerializedName("multiple_choice")
    val multipleChoice: BriraRelUoeExerciseResponse? = null,
)
