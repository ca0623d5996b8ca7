/*
 * Effect that opens the exercises list; the course name and colour may be null.
 */
package app.nav.home

data class OnNavigateToExercisesList(
    val activitySlug: String,
    val activityName: String,
    val courseName: String?,
    val courseColor: String?,
    val totalExercises: Int,
) : BaseEffect()
