/*
 * Holds one course entry that Gson reads from JSON; every field is nullable, so absent keys give
 * nulls.
 */
package com.obletro.quizzes_data

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class QuizCourseDto(
	@SerializedName("id")
	val id: Long? = null,
	@SerializedName("level")
	val level: String? = null,
	@SerializedName("description")
	val description: String? = null,
	@SerializedName("color")
	val color: String? = null,
)
