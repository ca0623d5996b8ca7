package numbers

import kotlin.math.roundToInt

/** The value rounded to one decimal: 2.46f gives 2.5; halves round up. */
fun Float.roundToTenth(): Float = times(10).roundToInt() / 10.0f
