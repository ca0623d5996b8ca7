/*
 * Describes a navigation destination for one activity's exercises. getRoute lists six named slots
 * after a fixed prefix, and getArguments maps the same six key constants to the stored values.
 */
package app.listening.routes

import com.obletro.core.extensions.escapeHash
import com.obletro.core.compose.navigation.Destination

/**
 * Every property has a default, so an instance can be built with no arguments. In that case empty
 * strings and a total of zero fill the slots.
 */
data class ListeningExercisesList(
    private val courseLevel: String = "",
    private val activitySlug: String = "",
    private val activityName: String = "",
    private val courseName: String = "",
    private val courseColor: String = "",
    private val totalExercises: Int = 0,
) : Destination {
    // Placeholders in braces are filled from the arguments below.
    override fun getRoute() = "$LISTENING_EXERCISES_ROUTE/{$COURSE_LEVEL}/{$ACTIVITY_SLUG}/{$ACTIVITY_NAME}/{$COURSE_NAME}/{$COURSE_COLOR}/{$TOTAL_EXERCISES}"
    /**
     * totalExercises is the only Int, which is why the map is typed String to Any. The color again
     * goes through escapeHash.
     */
    override fun getArguments() = mapOf<String, Any>(
        COURSE_LEVEL to courseLevel,
        ACTIVITY_SLUG to activitySlug,
        ACTIVITY_NAME to activityName,
        COURSE_NAME to courseName,
        COURSE_COLOR to courseColor.escapeHash(),
        TOTAL_EXERCISES to totalExercises
    )

    companion object {
        const val LISTENING_EXERCISES_ROUTE = "listening_exercises_list"

        const val COURSE_LEVEL = "course_level"
        const val ACTIVITY_SLUG = "activity_slug"
        const val ACTIVITY_NAME = "activity_name"
        const val COURSE_NAME = "course_name"
        const val COURSE_COLOR = "course_color"
        const val TOTAL_EXERCISES = "total_exercises"
    }
}
