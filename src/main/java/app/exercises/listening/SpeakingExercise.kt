/*
 * A navigation destination for a single speaking exercise. Each key in getArguments fills the
 * placeholder of the same name in getRoute, so course_level "B2" and part 1 land in those two
 * slots.
 */
package app.exercises.listening

import com.obletro.core.compose.navigation.Destination

data class SpeakingExercise(
    val courseLevel: String,
    val courseName: String,
    val activityName: String,
    val exerciseId: Long,
    val part: Int,
) : Destination {
    override fun getArguments(): Map<String, Any> =
        mapOf(
            "course_level" to courseLevel,
            "course_name" to courseName,
            "activity_name" to activityName,
            "exercise_id" to exerciseId,
            "part" to part,
        )

    override fun getRoute(): String =
        "speaking_exercise/{course_level}/{course_name}/{activity_name}/{exercise_id}/{part}"
}
