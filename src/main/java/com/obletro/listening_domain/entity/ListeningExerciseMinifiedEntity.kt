package com.obletro.listening_domain.entity

/** One exercise of an activity's list; userScore is null until the user has solved it. */
data class ListeningExerciseMinifiedEntity(
    val id: Long,
    val timesPlayed: Int,
    val averageScore: Float,
    val averageRating: Float,
    val timesRated: Int,
    val activityId: Long,
    val headline: String,
    val userScore: Float?,
    val name: String,
    val title: String,
)
