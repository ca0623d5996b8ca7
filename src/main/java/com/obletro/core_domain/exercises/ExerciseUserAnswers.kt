package com.obletro.core_domain.exercises

/** The user's last answer to an exercise: its score, time in seconds and the answers as text. */
data class ExerciseUserAnswers(
    val score: Float?,
    val time: Int?,
    val text: String?,
)
