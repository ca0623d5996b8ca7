/*
 * Gson maps the three AI exercise counts from snake_case JSON keys. A missing key leaves its field
 * null, and @Keep stops shrinking from renaming them.
 */
package com.obletro.stats_data

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
internal data class AIAppStatsDto(
    @SerializedName("num_exercises_generated")
    val generated: Int? = null,
    @SerializedName("num_exercises_solved")
    val solved: Int? = null,
    @SerializedName("num_exercises_rated")
    val rated: Int? = null,
)
