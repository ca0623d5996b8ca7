package com.obletro.grammar_domain.model

/** The ids of the exercises the user has taken, by topic id. */
data class UserGrammarTakenExercises(
    val exercisesFromTopic: Map<Long, List<Long>>,
)
