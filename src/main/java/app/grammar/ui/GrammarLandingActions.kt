package app.grammar.ui

/** Requests that reach GrammarLandingViewModel.onAction besides the screen's events. */
sealed class ScreenAction {
    /** Load the topics again. */
    data object Requested : ScreenAction()

    /** An exercise screen answered 200: the user's progress changed. */
    data object ResultSucceeded : ScreenAction()
}

/** The screen's events, under the name the result handlers give them. */
typealias ScreenEvent = GrammarLandingEvent

/** Whether the app runs at level GR. */
data class LevelCheckEffect(val isGrLevel: Boolean)
