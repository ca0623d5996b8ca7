package app.exercise.list

import androidx.compose.ui.graphics.Color

/**
 * One row of an exercise list: the exercise's id, its title and the line under it, the course
 * colour, the user's score (null when not taken), whether it is done and whether it is locked
 * (Pro only), and its average rating, number of ratings and times played.
 */
data class Exercise(
    val id: Long,
    val title: String,
    val description: String,
    val color: Color,
    val score: Float?,
    val isDone: Boolean,
    val isLocked: Boolean,
    val averageRating: Float,
    val ratingsCount: Int,
    val timesPlayed: Int,
) {
    /** The names some lists read these by. */
    val isPremium: Boolean get() = isLocked
    val locked: Boolean get() = isLocked
    val helpers: Float? get() = score
}

/* The reading list builds its rows under its own names and without a done flag. */

/** A reading list's row: [isPro] is set when the exercise needs Pro, i.e. it is locked. */
fun Exercise(
    id: Long,
    title: String,
    descriptor: String,
    backgroundColor: Color,
    userRating: Float?,
    isPro: Boolean,
    exportedUserRating: Float,
    rateTimes: Int,
    timesPlayed: Int,
): Exercise = Exercise(id, title, descriptor, backgroundColor, userRating, false, isPro, exportedUserRating, rateTimes, timesPlayed)
