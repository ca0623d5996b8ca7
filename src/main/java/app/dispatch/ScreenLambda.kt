package app.dispatch

import app.ui.common.ReadingActivitiesViewModel
import app.ui.common.ScreenAction
import reading.landing.QuizActions
import reading.landing.ReadingLandingViewModel

/**
 * A screen's callback on its view model, picked by [kind]; 2: the reading activities are shown
 * again; 8: the reading landing is shown again.
 */
class ScreenLambda(
    private val kind: Int,
    private val target: Any,
) : () -> Unit {
    override fun invoke() {
        when (kind) {
            2 -> (target as ReadingActivitiesViewModel).dispatchAction(ScreenAction.Confirm)
            8 -> (target as ReadingLandingViewModel).dispatchAction(QuizActions.Bootstrap)
            else -> throw IllegalArgumentException("No screen callback $kind")
        }
    }
}
