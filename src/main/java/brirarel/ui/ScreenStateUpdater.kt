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
    }
}
