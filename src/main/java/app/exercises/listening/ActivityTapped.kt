/*
 * Navigation action for tapping a course activity, carrying its part and name.
 */
package app.exercises.listening

import com.obletro.core.base.NavigationAction

data class ActivityTapped(
    val part: Int,
    val activityName: String
) : CourseActivitiesAction(), NavigationAction
