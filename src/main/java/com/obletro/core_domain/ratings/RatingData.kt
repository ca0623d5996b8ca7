package com.obletro.core_domain.ratings

/** A rating card: its state and what it shows. */
data class RatingData(
    val state: RatingState,
    val data: RatingInfoEntity,
) {
    val ratingItemState: RatingState
        get() = state
}
