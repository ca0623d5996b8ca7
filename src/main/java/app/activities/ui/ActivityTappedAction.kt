/*
 * Navigation action carrying the tapped activity's slug, name and exercise count.
 */
package app.activities.ui

import com.obletro.core.base.NavigationAction

data class ActivityTapped(
    val activitySlug: String,
    val activityName: String,
    val totalExercises: Int,
) : LibraryBaseAction(), NavigationAction
