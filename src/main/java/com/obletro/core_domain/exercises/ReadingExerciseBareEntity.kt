package com.obletro.core_domain.exercises

/** One reading exercise of a list; userAverageRating is the user's score, when taken. */
data class ReadingExerciseBareEntity(
    val id: Long,
    val djangoId: Long?,
    val activityId: Long,
    val title: String,
    val slug: String?,
    val averageRating: Float?,
    val timesRated: Int,
    val userTimesPlayed: Int?,
    val averageScore: Float,
    val userAverageRating: Float? = null,
)
