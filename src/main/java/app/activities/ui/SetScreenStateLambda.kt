/*
 * Builds state reducers for the activities view model, plus a callback that forwards actions to
 * onAction. The reducers read from or copy the view model's screenState value rather than relying
 * only on their receiver.
 */
package app.activities.ui

/** Flips the bubble info visibility based on the view model's current state. */
internal fun ActivitiesViewModel.toggleBubbleInfo(): ActivitiesScreenState.() -> ActivitiesScreenState = {
    copy(displayBubbleInfo = !screenState.value.displayBubbleInfo)
}

internal fun ActivitiesViewModel.clearUserActivityQuantities(): ActivitiesScreenState.() -> ActivitiesScreenState = {
    screenState.value.copy(userActivityQuantities = null)
}

/**
 * Nulling activities and emptyView while flagging loading drops any earlier list or error before
 * new data arrives.
 */
internal fun ActivitiesViewModel.startLoading(): ActivitiesScreenState.() -> ActivitiesScreenState = {
    screenState.value.copy(isLoading = true, activities = null, emptyView = null)
}

internal fun ActivitiesViewModel.actionCallback(): (LibraryBaseAction) -> Unit = {
    onAction(it)
}
