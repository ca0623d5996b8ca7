/*
 * Holds one integer-keyed pair that Gson reads from the JSON "key" and "value".
 */
package com.obletro.reading_data

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class SolutionRemoteStructure(
    @SerializedName("key")
    val key: Int,
    @SerializedName("value")
    val value: String
)
