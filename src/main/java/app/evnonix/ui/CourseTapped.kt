/*
 * A tap on a course, carrying the details needed to open its activities.
 */
package app.evnonix.ui

import com.obletro.core.base.NavigationAction

data class CourseTapped(val courseLevel: String, val courseName: String, val courseDescription: String, val courseColor: String) : ScreenAction(), NavigationAction
