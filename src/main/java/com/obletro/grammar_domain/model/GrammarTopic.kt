package com.obletro.grammar_domain.model

import java.io.Serializable

data class GrammarTopic(
    val id: Long,
    val name: String,
    val numExercises: Int,
    val numAssessments: Int,
    /** A Pro topic, for a user without a Pro plan. */
    val isBlocked: Boolean = false,
) : Serializable
