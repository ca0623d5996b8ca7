package com.obletro.core_domain.exercises

/**
 * A listening exercise: its audio, the questions with their choices and solutions by key, the
 * sentences of a gapped text, or the two tasks of a multiple matching (subtitle, sentences and
 * solutions 1 and 2).
 */
data class ListeningExerciseDetailEntity(
    val id: Long,
    val timesPlayed: Int,
    val averageScore: Float,
    val averageRating: Float,
    val timesRated: Int,
    val activityId: Long,
    val headline: String,
    val questions: Map<String, String>,
    val choices: Map<String, String>,
    val solutions: Map<String, String>,
    val sentences: List<String>,
    val audioUrl: String,
    val baseFilePath: String,
    val text: String,
    val title: String,
    val subtitle1: String,
    val subtitle2: String,
    val sentences1: List<String>,
    val sentences2: List<String>,
    val solutions1: Map<String, String>,
    val solutions2: Map<String, String>,
)
