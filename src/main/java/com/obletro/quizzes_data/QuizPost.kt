/*
 * Binds a quiz result to snake_case JSON keys for Gson; every field must be supplied at
 * construction.
 */
package com.obletro.quizzes_data

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class QuizPost(
	@SerializedName("quiz_id")
	val quizId: Long,
	@SerializedName("score")
	val score: Float,
	@SerializedName("text")
	val text: String,
	@SerializedName("source")
	val source: String
)
