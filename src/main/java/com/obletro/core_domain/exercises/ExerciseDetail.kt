package com.obletro.core_domain.exercises

/** A gapped-text exercise (open cloze, multiple choice, word formation) with its solutions. */
data class ExerciseDetail(
    val id: Long,
    val title: String,
    val text: String,
    val activityId: Long,
    val averageRating: Float,
    val timesPlayed: Int,
    val averageScore: Float,
    val userTimesPlayed: Int?,
    val solutions: List<SolutionStructure>,
    val choices: List<SolutionStructure>?,
)
