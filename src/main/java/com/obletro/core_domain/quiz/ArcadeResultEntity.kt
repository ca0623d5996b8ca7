package com.obletro.core_domain.quiz

/** The user's best arcade level and their place in the ranking after a posted game. */
data class ArcadeResultEntity(
    val best: Int,
    val position: Int,
)
