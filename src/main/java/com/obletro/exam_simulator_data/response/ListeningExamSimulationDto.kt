/*
 * Gson body for a listening exam simulation that holds one exercise detail per section, mapped
 * from its JSON key. Any section missing from the JSON stays null.
 */
package com.obletro.exam_simulator_data.response

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.obletro.listening_data.dto.ListeningExerciseDetailDto

@Keep
data class ListeningExamSimulationDto(
    @SerializedName("pictures")
    val pictures: ListeningExerciseDetailDto? = null,

    @SerializedName("extracts")
    val extracts: ListeningExerciseDetailDto? = null,

    @SerializedName("gapped_text")
    val gappedText: ListeningExerciseDetailDto? = null,

    @SerializedName("multiple_choice")
    val multipleChoice: ListeningExerciseDetailDto? = null,
)
