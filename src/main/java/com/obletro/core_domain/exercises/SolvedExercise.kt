package com.obletro.core_domain.exercises

/** How an exercise stands after an answer was posted or reset. */
data class SolvedExercise(
    val timesPlayed: Int,
    val averageScore: Float,
    val userTimesPlayed: Int?,
    val averageRating: Float?,
)
