/*
 * Effect carrying the course names, activity name and part for opening the exercises list.
 */
package app.exercises.listening

data class OnNavigateToExercisesList(
    val courseLevel: String,
    val courseName: String,
    val activityName: String,
    val courseExtendedName: String,
    val courseExtendedNameBare: String,
    val part: Int
) : BaseEffect()
