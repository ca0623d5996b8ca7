package com.obletro.core_domain.ratings

/** What a rating card does when it is shown, when a rating is picked and when it is dismissed. */
data class RatingActionsData(
    val onShown: () -> Unit,
    val onRatingSelected: (Int) -> Unit,
    val onDismissed: () -> Unit,
) {
    companion object {
        /** Actions that do nothing: for a rating card that only shows, such as a loading placeholder. */
        @JvmStatic
        val default: RatingActionsData = RatingActionsData({}, {}, {})
    }
}
