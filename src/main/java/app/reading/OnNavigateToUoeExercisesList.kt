/*
 * Screen effect carrying the slug, names, colour and exercise count for the exercises list.
 */
package app.reading

data class OnNavigateToUoeExercisesList(
    val activitySlug: String,
    val activityName: String,
    val courseName: String,
    val courseColor: String,
    val totalExercises: Int,
): ScreenEffect()
