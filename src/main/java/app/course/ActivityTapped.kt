/*
 * UI action, also a NavigationAction, carrying a tapped activity's slug, name and exercise count.
 */
package app.course

import com.obletro.core.base.NavigationAction

data class ActivityTapped(
    val activitySlug: String,
    val activityName: String,
    val totalExercises: Int
) : UiAction(), NavigationAction
