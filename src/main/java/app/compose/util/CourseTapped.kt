/*
 * Tap event that carries a course's level, name, description and colour to navigation.
 */
package app.compose.util

import com.obletro.core.base.NavigationAction

data class CourseTapped(
    val courseLevel: String,
    val courseName: String,
    val courseDescription: String,
    val courseColor: String
) : CourseNavigationEvent(), NavigationAction
