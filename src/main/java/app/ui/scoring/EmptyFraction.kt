package app.ui.scoring

import animatedcontent.roundToHundredth

/**
 * The score of a corrections map, whose empty values mark right answers: the share of empty
 * values scaled to 0..10 and rounded to two decimals (four values with one empty give 2.5). Null
 * values do not count as empty; an empty map scores 0.
 */
fun Map<*, String?>.emptyFraction(): Float = if (isEmpty()) 0F else {
    val emptyCount = values.count { it == "" }
    (emptyCount * 10F / size).roundToHundredth()
}
