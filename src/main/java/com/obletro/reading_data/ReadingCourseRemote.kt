/*
 * Maps a reading course from JSON through Gson; level and background_color stay raw strings,
 * because nothing here parses or validates them.
 */
package com.obletro.reading_data

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class ReadingCourseRemote(
    @SerializedName("id")
    val id: Long,
    @SerializedName("name")
    val name: String,
    @SerializedName("level")
    val level: String,
    @SerializedName("description")
    val description: String,
    @SerializedName("background_color")
    val backgroundColor: String,
    @SerializedName("slug")
    val slug: String,
)
