/*
 * Course activity event that carries a course's level, name, description and colour as strings.
 */
package app.compose.util

data class OnNavigateToCourseActivities(
    val courseLevel: String,
    val courseName: String,
    val courseDescription: String,
    val courseColor: String
) : CourseActivityEvent()
