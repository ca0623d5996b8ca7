/*
 * Carries the course and activity details for opening an exercises list, as a BackButton subtype.
 */
package app.exercises.listening

data class OnNavigateToExercisesList(
    val courseLevel: String,
    val courseName: String,
    val activityName: String,
    val courseExtendedName: String,
    val part: Int
) : BackButton()
