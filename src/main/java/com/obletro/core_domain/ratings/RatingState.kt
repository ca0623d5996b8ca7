package com.obletro.core_domain.ratings

/**
 * Where a rating card stands; pageNumberForState is the page of the card's pager that shows it
 * (0 the summary, 1 the stars, 2 the answer).
 */
sealed class RatingState(val pageNumberForState: Int) {
    object Idle : RatingState(0)
    object Rating : RatingState(1)
    object Loading : RatingState(1)
    object Failed : RatingState(1)
    data class Success(val userRating: Int) : RatingState(2)
}
