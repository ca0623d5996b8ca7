package app.exercises.listening

import com.obletro.core.base.Action
import com.obletro.core.base.Effect
import speaking.SpeakingActivityEntity

/** Actions of the speaking landing screen of the mini apps. */
sealed class SpeakingMiniAppsLandingAction : Action {
    /** An activity was tapped: its exercises open. */
    data class ActivityTappedAction(val activity: SpeakingActivityEntity) : SpeakingMiniAppsLandingAction()

    /** The bubble with the level's speaking info was dismissed. */
    data object DismissAction : SpeakingMiniAppsLandingAction()
}

/** The screen's lifecycle: shown first (the info bubble opens), resumed (logged, user reloaded). */
sealed class SpeakingLifecycleAction : SpeakingMiniAppsLandingAction() {
    data object Initiate : SpeakingLifecycleAction()
    data object Terminate : SpeakingLifecycleAction()
}

/** Effects of the speaking landing screen of the mini apps. */
sealed class SpeakingActivitiesEffect : Effect {
    /** Opens the exercises of the tapped activity. */
    data class ActivityTapped(val action: SpeakingMiniAppsLandingAction.ActivityTappedAction) : SpeakingActivitiesEffect()
}
