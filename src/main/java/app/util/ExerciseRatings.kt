package app.util

import app.exercise.list.Exercise

/** How many of these exercises the user has a score for. */
fun List<Exercise>.countValues(): Int = count { it.score != null }

/** The user's average score over the [count] scored exercises; 0 with none. */
fun List<Exercise>.calculateAverageRating(count: Int): Float =
    if (count == 0) 0f else mapNotNull { it.score }.sum() / count
