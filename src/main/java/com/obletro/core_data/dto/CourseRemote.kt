/*
 * Gson model of a course, with its id, level, name, description and slug read from JSON.
 */
package com.obletro.core_data.dto

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * backgroundColor stays the raw JSON string; nothing here parses it into a color.
 */
@Keep
data class CourseRemote(
    @SerializedName("id") val id: Long,
    @SerializedName("level") val level: String,
    @SerializedName("name") val name: String,
    @SerializedName("description") val description: String,
    @SerializedName("background_color") val backgroundColor: String,
    @SerializedName("slug") val slug: String
)
