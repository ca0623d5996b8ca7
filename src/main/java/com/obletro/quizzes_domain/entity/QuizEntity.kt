package com.obletro.quizzes_domain.entity

/** One quiz of a level; userScore is null until the user has taken it. */
data class QuizEntity(
    val id: Long,
    val number: Int,
    val level: String,
    val timesPlayed: Int,
    val averageScore: Float,
    val timesRated: Int,
    val averageRating: Float,
    val userScore: Float?,
    val isBlocked: Boolean = false,
)
