/*
 * Carries a tapped activity's slug, name and exercise count as a progress action that is also a
 * navigation action.
 */
package almenia.landing

import com.obletro.core.base.NavigationAction

data class ActivityTapped(
    val activitySlug: String,
    val activityName: String,
    val totalExercises: Int,
) : ProgressActionsHolder(), NavigationAction
