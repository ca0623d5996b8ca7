package com.obletro.fluency_texts_domain.entity

/** The fluency text topics with their statistics, and the user's score per taken topic id. */
data class FluencyTextTopicsEntity(
    val topics: List<FluencyTextTopicEntity>,
    val takenExercises: Map<String, Float>,
) {
    data class FluencyTextTopicEntity(
        val id: Long,
        val name: String,
        val color: String,
        val timesPlayed: Int,
        val averageScore: Float,
        val timesRated: Int,
        val averageRating: Float,
        /** The topic needs a Pro plan the user does not have. */
        val isBlocked: Boolean = false,
        /** The user has taken the topic's text. */
        val isCompleted: Boolean = false,
    )
}
