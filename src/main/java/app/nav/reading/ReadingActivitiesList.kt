package app.nav.reading

import app.ui.util.ComposeIconsAndHelpers

data class ReadingActivitiesList(val courseLevel: String) : ComposeIconsAndHelpers() {
    override val route: String
        get()  {
            // The {course_level} placeholder must match the key used in arguments.
            return "reading_activities_list/{course_level}"
        }

    override val arguments: Map<String, Any>
        get()  {
            return mapOf<String, Any>("course_level" to courseLevel)
        }
}
