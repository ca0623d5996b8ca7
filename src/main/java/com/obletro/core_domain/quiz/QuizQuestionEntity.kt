package com.obletro.core_domain.quiz

/** One quiz question; answers holds the choices joined with "//", correctAnswer the right one. */
data class QuizQuestionEntity(
    val id: Long,
    val topic: String,
    val topicSlug: String,
    val question: String,
    val answers: String,
    val correctAnswer: String,
    val explanation: String,
)
