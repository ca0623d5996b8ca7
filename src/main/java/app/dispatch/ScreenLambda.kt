package app.dispatch

import reading.landing.QuizActions
import reading.landing.ReadingLandingViewModel

/** A screen's callback on its view model, picked by [kind]; 8: the reading landing is shown again. */
class ScreenLambda(
    private val kind: Int,
    private val target: Any,
) : () -> Unit {
    override fun invoke() {
        when (kind) {
            8 -> (target as ReadingLandingViewModel).dispatchAction(QuizActions.Bootstrap)
            else -> throw IllegalArgumentException("No screen callback $kind")
        }
    }
}
