package app.util3

import kotlin.math.roundToInt

/** A quiz score (0 to 10) as the whole number its badge shows: 7.5 gives 8. */
fun roundScore(score: Float): Int = score.roundToInt()
