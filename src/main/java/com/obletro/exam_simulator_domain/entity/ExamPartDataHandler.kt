package com.obletro.exam_simulator_domain.entity

/**
 * The user's side of one exam part: the answers given so far (completablesMap, keyed by question
 * or gap), the corrections once the part is checked (null before; per key "" for a right answer,
 * else the right answer), the seconds spent, and the question a matching, missing-sentence or
 * multiple-choice part is answering now.
 */
data class ExamPartDataHandler(
    val completablesMap: Map<String, String> = emptyMap(),
    val correctionsMap: Map<String, String>? = null,
    val totalTime: Long = 0L,
    val matchingTitle: String? = null,
    val missingSentenceIndex: Int? = null,
    val multipleChoiceIndex: Int? = null,
) {
    /** Checks the answers against [solutions] (same keys), spending [time] seconds on the part. */
    fun corrected(solutions: Map<String, String>, time: Long): ExamPartDataHandler = copy(
        correctionsMap = solutions.mapValues { (key, solution) ->
            if (completablesMap[key]?.trim().equals(solution.trim(), ignoreCase = true)) "" else solution
        },
        totalTime = time,
    )

    /** The number of right answers; 0 before the part is checked. */
    val score: Int get() = correctionsMap?.count { it.value.isEmpty() } ?: 0
}
