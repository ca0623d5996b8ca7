/*
 * Holds a quiz score and text from JSON; the text key fills answersText.
 */
package com.obletro.quizzes_data

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class QuizUserAnswerResponse(
	@SerializedName("quiz_id")
	val quizId: Long,
	@SerializedName("score")
	val score: Float,
	@SerializedName("text")
	val answersText: String,
)
