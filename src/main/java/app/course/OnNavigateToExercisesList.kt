/*
 * Effect carrying activity slug and name, course name and colour string, and exercise count.
 */
package app.course

data class OnNavigateToExercisesList (
    val activitySlug: String,
    val activityName: String,
    val courseName: String,
    val courseColor: String,
    val totalExercises: Int
        ) : BaseEffect()
