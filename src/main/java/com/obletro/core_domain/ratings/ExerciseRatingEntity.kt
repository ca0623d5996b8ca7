package com.obletro.core_domain.ratings

/** How an exercise has been rated and played, overall and by this user. */
data class ExerciseRatingEntity(
    val rating: Float? = null,
    val averageRating: Float? = null,
    val timesRated: Int? = null,
    val score: Float? = null,
    val averageScore: Float? = null,
    val timesPlayed: Int? = null,
    val userTimesPlayed: Int? = null,
)
