/*
 * Signals a navigation effect carrying the tapped part number and activity name.
 */
package app.exercises.listening

import com.obletro.core.base.NavigationAction

data class ActivityTapped(
    val part: Int,
    val activityName: String,
) : SpeakingEffect(), NavigationAction
