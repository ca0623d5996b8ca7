/*
 * Effect that opens an activity's exercise list, carrying course name and color.
 */
package app.activities.ui

data class OnNavigateToExercisesList(
    val activitySlug: String,
    val activityName: String,
    val courseName: String,
    val courseColor: String,
    val totalExercises: Int,
) : LibraryBaseEffect()
