/*
 * Effect asking the view to open one exercise by id, with its course context.
 */
package app.exercises.listening

data class OnDisplayExerciseFragment(
    val exerciseId: Long,
    val courseLevel: String,
    val courseName: String,
    val activityName: String,
    val part: Int
) : UiEffect()
