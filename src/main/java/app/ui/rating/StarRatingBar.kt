package app.ui.rating

import androidx.compose.runtime.Composable
import app.ui.components2.RatingBar

/** An average [rating] out of five as a row of stars, the missing ones outlined. */
@Composable
fun StarRatingBar(rating: Float) {
    RatingBar(rating = rating, showTotal = null, starScale = 0.8f, showEmptyStars = true)
}
