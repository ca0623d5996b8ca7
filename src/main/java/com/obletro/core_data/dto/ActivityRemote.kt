/*
 * Gson model of an activity read from JSON, with its course nested as a full CourseRemote object.
 */
package com.obletro.core_data.dto

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class ActivityRemote(
    @SerializedName("id") val id: Long,
    @SerializedName("name") val name: String,
    @SerializedName("course") val course: CourseRemote,
    @SerializedName("slug") val slug: String
)
