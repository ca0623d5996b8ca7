package com.obletro.core_domain.arcade

/** The user's own best arcade entry and the leading player's; either may be missing. */
data class ArcadeCalloutEntity(
    val me: TopArcadePlayerEntity?,
    val topPlayer: TopArcadePlayerEntity?,
)
