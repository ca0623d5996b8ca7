/*
 * Models a quiz list reply that pairs the quizzes with the user's scores for quizzes already
 * taken.
 */
package com.obletro.quizzes_data

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * The taken_quizzes value must be a JSON object; Gson keeps its keys as strings, each mapped to a
 * float score.
 */
@Keep
data class QuizResponse(
	@SerializedName("quizzes")
	val quizzes: List<QuizDto>,
	@SerializedName("taken_quizzes")
	val userTaken: Map<String, Float>,
) {
	/**
	 * Every quiz field is nullable, so entries with missing keys still parse.
	 */
	@Keep
	data class QuizDto(
		@SerializedName("id")
		val id: Long? = null,
		@SerializedName("number")
		val number: Int? = null,
		@SerializedName("level")
		val level: String? = null,
		@SerializedName("times_played")
		val timesPlayed: Int? = null,
		@SerializedName("average_score")
		val averageScore: Float? = null,
		@SerializedName("times_rated")
		val timesRated: Int? = null,
		@SerializedName("average_rating")
		val averageRating: Float? = null,
		@SerializedName("is_blocked")
		val isBlocked: Boolean? = null,
	)
}
