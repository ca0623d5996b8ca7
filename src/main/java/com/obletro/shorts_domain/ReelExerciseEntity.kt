package com.obletro.shorts_domain

/**
 * What every reel exercise has: its kind, theme and level, the right answer with its explanation,
 * and the choice the user made, if any. hash tells reels apart across pages.
 */
abstract class ReelExerciseEntity : ReelItem {
    abstract val id: Long
    abstract val hash: String
    abstract val type: ReelsExerciseType
    abstract val theme: String
    abstract val level: String
    abstract val rating: Float?
    abstract val solution: String
    abstract val explanation: String
    abstract val selectedChoice: String?

    /** The choice matches the solution, ignoring case and surrounding spaces. */
    val correct: Boolean
        get() = selectedChoice?.trim()?.equals(solution.trim(), ignoreCase = true) == true
}
