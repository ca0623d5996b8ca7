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
    abstract val rating: Float
    abstract val solution: String
    abstract val explanation: String
    /** The choice the user made; empty while the reel is unanswered. */
    abstract val selectedChoice: String

    /** This reel answered with [choice]. */
    abstract fun withChoice(choice: String): ReelExerciseEntity

    /** The level as a number: A1 is 1, A2 2, B1 3, B2 4, C1 5, C2 6; 0 for any other. */
    val levelNumber: Int get() = listOf("A1", "A2", "B1", "B2", "C1", "C2").indexOf(level.trim().uppercase()) + 1

    /** The letters the reel identifier shows before the id: the kind's. */
    val uiId: String get() = type.uiId

    /** Whether [choice] matches the solution, ignoring case and surrounding spaces. */
    fun correct(choice: String): Boolean = choice.trim().equals(solution.trim(), ignoreCase = true)
}
