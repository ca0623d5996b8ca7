package speaking

/**
 * Holds one activity of a speaking course, with its part, percentage and quantity.
 */
data class SpeakingActivityEntity(
    val id: Long,
    val courseId: Int,
    val name: String,
    val slug: String,
    val part: Int,
    val percentage: Int,
    val quantity: Int
)
