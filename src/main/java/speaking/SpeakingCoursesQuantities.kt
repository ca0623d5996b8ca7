package speaking

/**
 * Groups one SpeakingCourseEntity for each of the four levels, b1 through c2.
 */
data class SpeakingCoursesQuantities(
    val b1: SpeakingCourseEntity,
    val b2: SpeakingCourseEntity,
    val c1: SpeakingCourseEntity,
    val c2: SpeakingCourseEntity
)
