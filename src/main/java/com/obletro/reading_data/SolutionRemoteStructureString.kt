/*
 * Holds a key/value pair whose JSON "key" Gson reads as a string.
 */
package com.obletro.reading_data

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * Different from [SolutionRemoteStructure] only in the key datatype.
 */
@Keep
data class SolutionRemoteStructureString(
    @SerializedName("key")
    val key: String,
    @SerializedName("value")
    val value: String
) {
    /**
     * Gives the same text as the data class's generated toString, showing both key and value.
     */
    override fun toString(): String {
        return "SolutionRemoteStructureString(key=$key, value=$value)"
    }
}
