package app.exercises.listening

import com.obletro.core.base.NavigationAction

/** An activity's part was opened: part first, then the activity's name. */
data class ActivityOpened(
    val part: Int,
    val activityName: String,
) : SpeakingEffect(), NavigationAction
