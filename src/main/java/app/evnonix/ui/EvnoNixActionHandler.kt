/*
 * A single function object whose behaviour is fixed by kind at construction. The reducer kinds
 * return a modified copy of AlmeNiaScreenState and never change the view model themselves.
 */
package app.evnonix.ui

// Kind 0 forwards an action to the view model; the other kinds reduce the screen state.
internal class EvnoNixActionHandler(
    private val owner: AlmeNiaViewModel,
    private val kind: Int,
) : Function1<Any?, Any?> {
    override operator fun invoke(p1: Any?): Any? {
        return when (kind) {
            0 -> {
                owner.onScreenAction(p1 as ScreenAction)
                // Returns Unit so the handler can be cast to (ScreenAction) -> Unit.
                Unit
            }

            // Uses the logged-in check to fill in the user profile, so a logged-out user ends up
            // with a null user even if p1 held one.
            1 -> {
                (p1 as AlmeNiaScreenState).copy(
                    user = if (owner.isUserLoggedInUseCase()) {
                        owner.getUserProfileUseCase()
                    } else {
                        null
                    },
                )
            }

            // Toggles the flag read from the view model's current state, not from p1. If the
            // current value is true, the result is false whatever p1 holds.
            2 -> {
                (p1 as AlmeNiaScreenState).copy(
                    displayBubbleInfo = !(owner.getStateFlow().value as AlmeNiaScreenState).displayBubbleInfo,
                )
            }

            // Ignores p1 and begins a reload from the current state: loading is switched on, and
            // the old quantities and empty view are cleared.
            3 -> {
                (owner.getStateFlow().value as AlmeNiaScreenState).copy(
                    isLoading = true,
                    quantities = null,
                    emptyView = null,
                )
            }

            else -> {
                (owner.getStateFlow().value as AlmeNiaScreenState).copy(userCourseQuantities = null)
            }
        }
    }
}
