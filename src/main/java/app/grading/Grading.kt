package app.grading

/**
 * The mark out of 10 of a checked exam part, from its corrections (per question "" for a right
 * answer, else the right answer), rounded to one decimal: 4 right of 5 gives 8.0; no questions
 * give 0.
 */
fun calculateMark(correctionsMap: Map<String, String>): Float {
    if (correctionsMap.isEmpty()) return 0f
    val right = correctionsMap.count { it.value.isEmpty() }
    return Math.round(right * 100f / correctionsMap.size) / 10f
}
