/*
 * Describes one quiz question as Gson reads it from JSON, with its topic nested as a name and slug
 * pair.
 */
package com.obletro.quizzes_data

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * Choices and solution each arrive as a single string, not as lists.
 */
@Keep
data class QuizQuestionRemote(
	@SerializedName("id")
	val id: Long,
	@SerializedName("topic")
	val topic: QuizTopic,
	@SerializedName("text")
	val text: String,
	@SerializedName("choices")
	val choices: String,
	@SerializedName("solution")
	val solution: String,
	@SerializedName("explanation")
	val explanation: String
) {
	@Keep
	data class QuizTopic(
		@SerializedName("name")
		val name: String,
		@SerializedName("slug")
		val slug: String
	)
}
