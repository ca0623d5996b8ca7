package app.corrections

/**
 * The right answers and all answers of a corrections map, whose empty values mark right answers:
 * a map of four with three empty gives 3 to 4.
 */
fun correctionResults(correctionsMap: Map<String, String>): Pair<Int, Int> =
    correctionsMap.values.count { it.isEmpty() } to correctionsMap.size
