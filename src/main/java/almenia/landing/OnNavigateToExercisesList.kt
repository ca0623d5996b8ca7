/*
 * Groups an activity's slug and name with a course name, a course color and an exercise count as
 * an interaction action.
 */
package almenia.landing

data class OnNavigateToExercisesList(
    val activitySlug: String,
    val activityName: String,
    val courseName: String,
    val courseColor: String,
    val totalExercises: Int,
) : AlmeNiaInteractionActions()
