package com.obletro.core_domain.exercises

/** A keyword transformation exercise: sentences, keywords, the sentences to complete, solutions. */
data class KeywordTransformationExerciseDetail(
    val id: Long,
    val timesPlayed: Int,
    val averageScore: Float,
    val userTimesPlayed: Int?,
    val averageRating: Float,
    val sentences: List<SolutionStructure>,
    val keywords: List<SolutionStructure>,
    val challenges: List<SolutionStructure>,
    val solutions: List<SolutionStructure>,
)
