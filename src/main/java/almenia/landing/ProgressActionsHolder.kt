package almenia.landing

import com.obletro.core.base.Action

/**
 * Actions of the use of English landing screen.
 */
abstract class ProgressActionsHolder : Action {
    /** Loads the course's activities and quantities. */
    object Load : ProgressActionsHolder()

    /** Shows loading, then after a second sends the refresh effect. */
    object Refresh : ProgressActionsHolder()

    /** The screen was shown: it is logged and the user's activity quantities fetched again. */
    object SthWentWrongActionClicked : ProgressActionsHolder()

    /** Opens practice. */
    object Practice : ProgressActionsHolder()

    /** Opens the assessments. */
    object Assessments : ProgressActionsHolder()

    /** Hides the info bubble. */
    object ClosePopup : ProgressActionsHolder()

    /** Opens the leaderboard. */
    object Leaderboard : ProgressActionsHolder()
}
