package com.obletro.core_domain.exercises

/** One gap of an exercise (completableId) and its value: a solution, choices or a sentence. */
data class SolutionStructure(
    val completableId: Long,
    val value: String,
)
