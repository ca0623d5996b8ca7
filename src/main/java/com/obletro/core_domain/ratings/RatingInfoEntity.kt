package com.obletro.core_domain.ratings

import androidx.compose.ui.graphics.Color

/** What a rating card shows: the user's rating (null until rated), the average and the counts. */
data class RatingInfoEntity(
    val userRating: Float?,
    val averageRating: Float,
    val timesRated: Int,
    val timesPlayed: Int,
    val colorAccent: Color,
    val isRenvaTor: Boolean = false,
)

/** The card's data for an exercise's ratings, in the exercise's colour. */
fun ExerciseRatingEntity.toRatingInfo(colorAccent: Color): RatingInfoEntity? = RatingInfoEntity(
    userRating = rating,
    averageRating = averageRating ?: 0f,
    timesRated = timesRated ?: 0,
    timesPlayed = timesPlayed ?: 0,
    colorAccent = colorAccent,
)

fun RatingInfoEntity.toRatingData(state: RatingState = RatingState.Idle): RatingData = RatingData(state, this)
