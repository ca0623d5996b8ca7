package exercise.screen

/**
 * The correction of one gap of a use of English exercise: what the user wrote, the solution, and
 * whether the two match.
 */
data class CorrectionData(
    val answer: String,
    val solution: String,
    val isCorrect: Boolean,
)
