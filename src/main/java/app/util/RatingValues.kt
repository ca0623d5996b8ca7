package app.util

import kotlin.math.roundToInt

/** How many of five stars a score out of ten earns (a half star rounds up). */
fun toRatingValue(score: Float): Int = (score / 2f).roundToInt().coerceIn(0, 5)
