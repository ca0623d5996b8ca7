package com.obletro.use_of_english_domain.exercise_list

/** One exercise of an activity's list; personalBestResult is the user's score, if taken. */
data class ExerciseBare(
    val id: Long,
    val title: String,
    val slug: String?,
    val averageRating: Float,
    val timesRated: Int,
    val timesPlayed: Int,
    val averageScore: Float,
    val isExerciseBlocked: Boolean,
    val personalBestResult: Float?,
)
