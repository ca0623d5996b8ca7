/*
 * Describes a navigation destination for listening activities. getRoute lists four named slots
 * after a fixed prefix, and getArguments supplies a value for each slot under the same key
 * constant.
 */
package app.listening.routes

import com.obletro.core.extensions.escapeHash
import com.obletro.core.compose.navigation.Destination

data class ListeningActivitiesList(
    private val courseLevel: String,
    private val courseName: String,
    private val courseDescription: String,
    private val courseColor: String,
) : Destination {
    // Placeholders in braces are filled from the arguments below.
    override fun getRoute() = "$LISTENING_ACTIVITIES_ROUTE/{$COURSE_LEVEL}/{$COURSE_NAME}/{$COURSE_DESCRIPTION}/{$COURSE_COLOR}"
    /**
     * Each key here must match a brace name in getRoute. Only the color goes through escapeHash;
     * the other three values are passed unchanged.
     */
    override fun getArguments() = mapOf<String, Any>(
        COURSE_LEVEL to courseLevel,
        COURSE_NAME to courseName,
        COURSE_DESCRIPTION to courseDescription,
        COURSE_COLOR to courseColor.escapeHash(),
    )

    companion object {
        const val LISTENING_ACTIVITIES_ROUTE = "listening_activities_list"

        const val COURSE_LEVEL = "course_level"
        const val COURSE_NAME = "course_name"
        const val COURSE_DESCRIPTION = "course_description"
        const val COURSE_COLOR = "course_color"
    }
}
