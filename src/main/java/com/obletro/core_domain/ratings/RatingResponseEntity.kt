package com.obletro.core_domain.ratings

/** The answer to a posted rating: the user's rating as kept and the new average. */
data class RatingResponseEntity(
    val userRating: Int? = null,
    val averageRating: Float? = null,
)
