/*
 * Gson body that carries a user level and its source under the keys level and source.
 */
package com.obletro.level_test_data

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class PostUserLevel(
    @SerializedName("level")
    val level: String,
    @SerializedName("source")
    val source: String
)
