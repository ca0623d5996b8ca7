package com.obletro.grammar_domain.model

import java.io.Serializable

/** One sentence of an exercise with its solution. */
data class GrammarAssessment(
    val text: String,
    val solution: String,
) : Serializable
