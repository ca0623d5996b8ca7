/*
 * Reading activities list destination whose route has a {course_level} placeholder, with arguments
 * mapping that same key to courseLevel.
 */
package app.nav.reading

import com.obletro.core.compose.navigation.Destination

data class ReadingActivitiesList(val courseLevel: String) : Destination {
    override fun getRoute(): String {
            return "reading_activities_list/{course_level}"
        }

    override fun getArguments(): Map<String, Any> {
            return mapOf<String, Any>("course_level" to courseLevel)
        }
}
