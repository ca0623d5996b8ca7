package results

/**
 * The score out of 10 of corrected answers: each entry is the correction of one gap, empty when the
 * answer was right (none at all gives 0).
 */
fun Map<String, String>.calculateScore(): Float =
    if (isEmpty()) 0f else values.count { it.isEmpty() } * 10f / size
