package com.obletro.ai_domain

/** An exercise generated for a system and difficulty, with how it has been played and rated. */
data class RenvaTorEntity(
    val id: Long,
    val activityId: Long,
    val title: String,
    val text: String,
    val tone: String,
    val topic: String,
    val solutions: Map<String, String>,
    val timesPlayed: Int,
    val averageScore: Float,
    val userTimesPlayed: Int,
    val averageRating: Float,
    val timesRated: Int,
)
