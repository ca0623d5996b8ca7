package app.course

/** Opens one exercise of a course; the handler adds the app level when it builds the route. */
data class OpenCourseExercise(
    val number: Int,
    val type: String,
    val category: String,
    val exerciseId: Long,
    val title: String,
) : CourseEffect
