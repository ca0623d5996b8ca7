/*
 * Maps one reading activity from JSON, embedding its full course as a nested ReadingCourseRemote
 * object rather than as an id.
 */
package com.obletro.reading_data

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class ReadingCourseActivityRemote(
    @SerializedName("id")
    val id: Long,
    @SerializedName("name")
    val name: String,
    @SerializedName("course")
    val course: ReadingCourseRemote,
    @SerializedName("slug")
    val slug: String,
)
