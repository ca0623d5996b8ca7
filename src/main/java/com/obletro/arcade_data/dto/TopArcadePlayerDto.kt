/*
 * Gson-mapped player entry pairing a level, a source and a created string with a nested user.
 * Every field defaults to null, so missing keys yield nulls, and created stays an unparsed string.
 */
package com.obletro.arcade_data.dto

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class TopArcadePlayerDto(
    @SerializedName("id")
    val id: Long? = null,

    @SerializedName("level")
    val level: Int? = null,

    @SerializedName("created")
    val created: String? = null,

    @SerializedName("source")
    val source: String? = null,

    @SerializedName("user")
    val user: TopArcadeUserDto? = null
) {
    /**
     * User object under "user"; first_name and last_name map to camelCase properties, and image
     * stays a raw string.
     */
    @Keep
    data class TopArcadeUserDto(
        @SerializedName("id")
        val id: Long? = null,
        @SerializedName("first_name")
        val firstName: String? = null,
        @SerializedName("last_name")
        val lastName: String? = null,
        @SerializedName("image")
        val image: String? = null
    )
}
