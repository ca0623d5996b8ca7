/*
 * Navigation action carrying a tapped activity's slug, name and exercise total.
 */
package app.nav.home

import com.obletro.core.base.NavigationAction

data class ActivityTapped(
    val activitySlug: String,
    val activityName: String,
    val totalExercises: Int,
) : BaseAction(), NavigationAction
