/*
 * Describes the navigation target for the speaking activities list. The route template has four
 * placeholders, and getArguments returns one value for each.
 */
package app.exercises.listening

import com.obletro.core.compose.navigation.Destination

data class SpeakingActivitiesList(
    private val courseLevel: String,
    private val courseName: String,
    private val courseExtendedName: String,
    private val courseExtendedNameBare: String
) : Destination {
    override fun getRoute(): String =
        "speaking_activities_list/{course_level}" +
                "/{course_name}/{course_extended_name}/{course_extended_name_bare}"
    /**
     * Each key equals one placeholder name in getRoute, for example course_level for
     * {course_level}, so renaming one side means renaming the other.
     */
    override fun getArguments(): Map<String, Any> =
        mapOf(
            "course_level" to courseLevel,
            "course_name" to courseName,
            "course_extended_name" to courseExtendedName,
            "course_extended_name_bare" to courseExtendedNameBare
        )
}
