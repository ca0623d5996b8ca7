package app.exercises.listening

import com.obletro.core.base.Action
import com.obletro.core.base.Effect
import speaking.SpeakingActivityEntity

/**
 * The speaking activities screen's own actions; its bubble, reload and resume actions are the
 * NavigationAction3 singletons.
 */
sealed class SpeakingActivitiesAction : Action {
    /** An activity of the course was tapped: its exercises open. */
    data class ActivityTapped(val activity: SpeakingActivityEntity) : SpeakingActivitiesAction()
}

/** Base of the effects of the speaking activities screen. */
abstract class BackButton : Effect

/** The tapped activity, whose exercises list the screen opens. */
data class OnActivityTapped(val activity: SpeakingActivityEntity) : BackButton()

/** The user asked to load the activities again after a failed load. */
data object ActionRetry : BackButton()
