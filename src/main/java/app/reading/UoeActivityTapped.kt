/*
 * Screen and navigation action for a tapped activity, given by slug and name.
 */
package app.reading

import com.obletro.core.base.NavigationAction

data class UoeActivityTapped(
    val activitySlug: String,
    val activityName: String,
    val totalExercises: Int,
): ScreenAction(), NavigationAction
