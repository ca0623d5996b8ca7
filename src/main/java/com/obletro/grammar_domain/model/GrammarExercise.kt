package com.obletro.grammar_domain.model

import java.io.Serializable

/**
 * One grammar exercise of a topic; userMark is the user's last score, null when not taken.
 * Serializable, as the exercise screen receives it as a navigation argument.
 */
data class GrammarExercise(
    val id: Long,
    val timesPlayed: Int,
    val averageScore: Float,
    val userTimesPlayed: Int?,
    val averageRating: Float,
    val timesRated: Int,
    val type: Type,
    val title: String,
    val explanation: String,
    val assessments: List<GrammarAssessment>,
    val topic: GrammarTopic,
    val userMark: Float?,
) : Serializable {
    sealed class Type : Serializable {
        object OpenCloze : Type()
        object MakeSentence : Type()
    }
}
