package brirarel.ui

import com.obletro.core.base.ScreenState

/**
 * A state reduction handed to a view model's reduceState: [None] keeps the state as it is.
 */
class ScreenStateUpdater(
    private val update: (ScreenState) -> ScreenState,
) : (ScreenState) -> ScreenState {
    override fun invoke(state: ScreenState): ScreenState = update(state)

    companion object {
        val None = ScreenStateUpdater { it }

        /** The empty callback that a screen remembers as its [kind]: it ignores what it gets. */
        operator fun invoke(kind: Int): Ignoring = Ignoring(kind)
    }

    /** A callback with nothing to do: a result launcher's whose result the screen doesn't read. */
    class Ignoring(@JvmField val kind: Int) : () -> Unit, (Any?) -> Unit {
        override fun invoke() = Unit
        override fun invoke(value: Any?) = Unit
    }
}
