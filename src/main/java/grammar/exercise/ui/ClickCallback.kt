package grammar.exercise.ui

import com.obletro.core.base.Action

/**
 * A button's tap (Complete, Next, Quit, a mode): [kind] names the action that goes to [onAction].
 * No screen in the build shows these buttons, so no kind is known to stand for an action yet.
 */
class ClickCallback(val kind: Int, val onAction: (Action) -> Unit) : () -> Unit {
    override fun invoke() {
        throw IllegalArgumentException("No tap with kind $kind")
    }
}
