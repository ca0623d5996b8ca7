package scoring

/**
 * The score of corrected answers out of 10, to two decimals: a correction is empty when the
 * answer was right.
 */
fun scoreOf(corrections: Map<String, String>): Float =
    if (corrections.isEmpty()) 0f
    else Math.round(corrections.values.count { it.isEmpty() } * 10f / corrections.size * 100) / 100f
