/*
 * Picks an unchecked lambda by kind. Kind 0 dispatches the action to the view model; any other
 * kind copies a state with the current displayBubbleInfo inverted.
 */
package reading.landing

@Suppress("UNCHECKED_CAST")
internal fun <T, R> ScreenActionHandler(
    kind: Int,
    owner: ReadingLandingViewModel
): (T) -> R = when (kind) {
    0 -> { action: T ->
        owner.dispatchAction(action as QuizActions) as R
    }
    else -> { state: T ->
        (state as ReadingLandingScreenState).copy(
            displayBubbleInfo = !(owner.getCurrentScreenState() as ReadingLandingScreenState).displayBubbleInfo
        ) as R
    }
}
