/*
 * A navigation destination for an activity's exercise list, with every field defaulting to an
 * empty string or 0. The property courseFullName travels under the key full_course_name, which
 * matches that placeholder in the route.
 */
package app.exercises.listening

import com.obletro.core.compose.navigation.Destination

data class SpeakingExercisesList(
    val courseLevel: String = "",
    val courseName: String = "",
    val activityName: String = "",
    val courseFullName: String = "",
    val courseExtendedNameBare: String = "",
    val part: Int = 0,
) : Destination {
    override fun getArguments(): Map<String, Any> =
        mapOf(
            "course_level" to courseLevel,
            "course_name" to courseName,
            "activity_name" to activityName,
            "full_course_name" to courseFullName,
            "part" to part,
            "course_extended_name_bare" to courseExtendedNameBare,
        )

    override fun getRoute(): String =
        "speaking_exercises_list/{course_level}/{course_name}/{activity_name}/{full_course_name}/{part}/{course_extended_name_bare}"
}
