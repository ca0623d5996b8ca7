/*
 * Adapts a one-argument action callback into the two-argument callback that answer widgets call.
 * It wraps both arguments in an action object chosen by the integer type before forwarding it.
 * Types 2 through 6 all produce OnAnswerTapped. Type 1 and unlisted types cast the first argument
 * to Int rather than String.
 */
package app.exercise

import app.renvator.AnswerQuizAction
import app.listening.ui.OnCompletableValueChange
import app.quiz3.OnAnswerGiven
import app.ui.rating.OnAnswerSelected
import app.exercise.ui2.OnAnswerTapped
import brirarel.ui.OnGappedTextCompletableValueChange
import brirarel.ui.OpenClozeCompletableValueChange

class LambdaDispatcher(val type: Int, val function: Function1<Any, Unit>) :
    Function2<Any, Any, Unit> {

    // The first argument is not used.
    constructor(ignored: Int, type: Int, function: Function1<Any, Unit>) : this(type, function)

    /**
     * Argument types must match the type value. With type 0, invoke("a", "b") sends
     * OnGappedTextCompletableValueChange("a", "b"), while a non-String first argument throws
     * ClassCastException.
     */
    override fun invoke(p1: Any, p2: Any) {
        when (type) {
            0 -> {
                function(OnGappedTextCompletableValueChange(p1 as String, p2 as String))
            }

            1 -> {
                function(OpenClozeCompletableValueChange(p1 as Int, p2 as String))
            }

            2, 3, 6 -> {
                function(OnAnswerTapped(p1 as String, p2 as String))
            }

            4, 5 -> {
                function(OnAnswerTapped(p1 as String, p2 as String))
            }
            7 -> {
                function(AnswerQuizAction(p1 as String, p2 as String))
            }

            8 -> {
                function(OnAnswerSelected(p1 as String, p2 as String))
            }

            9 -> {
                function(OnCompletableValueChange(p1 as String, p2 as String))
            }

            else -> function(OnAnswerGiven(p1 as Int, p2 as String))
        }
    }
}
