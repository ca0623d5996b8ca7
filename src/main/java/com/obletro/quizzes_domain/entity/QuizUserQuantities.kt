package com.obletro.quizzes_domain.entity

/** How many quizzes the user has taken, by level. */
data class QuizUserQuantities(
    val takenByLevel: Map<String, Int>,
)
