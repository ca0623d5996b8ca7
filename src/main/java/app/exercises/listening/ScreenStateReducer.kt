/*
 * A single function object whose kind picks the job. Kind 0 adds the speaking graph to a
 * NavGraphBuilder, kind 1 sets reactor on a listening screen state, and any other kind returns a
 * payment call-out state with its first two fields false and its third set to enabled.
 */
package app.exercises.listening

import app.listening.ui.ListeningExerciseScreenState
import app.payments.PaymentCallOutScreenState

class ScreenStateReducer(
    private val kind: Int,
    private val enabled: Boolean,
) : (Any) -> Any {

    override fun invoke(p1: Any): Any {
        // The argument is cast to the type that the kind expects, so a mismatched argument throws
        // ClassCastException.
        when (kind) {
            0 -> {
                val b = p1 as androidx.navigation.NavGraphBuilder
                b.addSpeakingGraph(enabled)
                return Unit
            }
            1 -> {
                val f = p1 as ListeningExerciseScreenState
                return f.copy(reactor = enabled)
            }
            else -> {
                val y = p1 as PaymentCallOutScreenState
                return y.copy(false, false, enabled)
            }
        }
    }
}
