package util

import kotlin.math.roundToInt

object MathUtils {
    /** [value] rounded to two decimals: 2.345 gives 2.35 (halves round up). */
    @JvmStatic
    fun roundToHundredth(value: Float): Float = (value * 100).roundToInt() / 100f
}
