package almenia.landing

import com.obletro.core.base.Effect

/**
 * Effects of the use of English landing screen.
 */
abstract class AlmeNiaInteractionActions : Effect {
    /** Refreshes the screen. */
    object Refresh : AlmeNiaInteractionActions()

    /** Opens practice. */
    object NavigateToPractice : AlmeNiaInteractionActions()

    /** Opens the assessments. */
    object NavigateToAssessments : AlmeNiaInteractionActions()

    /** Opens the leaderboard. */
    object NavigateToLeaderboard : AlmeNiaInteractionActions()
}

/**
 * Effects that open another screen of the use of English landing.
 */
sealed class AlmeNiaScreenActions : AlmeNiaInteractionActions() {
    /** Opens the exercises of the activity with this slug and name. */
    data class NavigateToActivityScreen(
        val activitySlug: String,
        val activityName: String,
    ) : AlmeNiaScreenActions()
}
