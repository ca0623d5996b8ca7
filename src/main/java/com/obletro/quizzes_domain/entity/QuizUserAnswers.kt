package com.obletro.quizzes_domain.entity

/** The user's last answers of a quiz: answersText is a JSON object of answers by question number. */
data class QuizUserAnswers(
    val quizId: Long,
    val score: Float,
    val answersText: String,
)
