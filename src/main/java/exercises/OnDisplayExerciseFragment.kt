/*
 * An action carrying an exercise's slug, id, title and course details.
 */
package exercises

data class OnDisplayExerciseFragment(
    val activitySlug: String,
    val exerciseId: Long,
    val exerciseTitle: String,
    val courseColor: String,
    val courseName: String,
    val activityName: String
) : TipsViewModel()
