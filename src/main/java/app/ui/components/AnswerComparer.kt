/*
 * Maps each challenge's one-based position to a correction: an empty string when the user's answer
 * equals the solution ignoring case and line breaks, otherwise the lowercased solution.
 */
package app.ui.components

import com.obletro.core.extensions.removeLineBreaks
import com.obletro.fluency_texts_domain.entity.FluencyTextAssessmentsEntity

fun buildAnswerMap(
    challenges: List<FluencyTextAssessmentsEntity.FluencyTextAssessmentEntity>,
    completablesMap: Map<String, String>
): LinkedHashMap<String, String> {
    val answerMap = LinkedHashMap<String, String>()
    // A failure stops the loop; the entries built so far are still returned.
    runCatching {
        challenges.forEachIndexed { index, challenge ->
            val id = (index + 1).toString()
            // An id with no entry in completablesMap yields null, so that challenge always maps to
            // its solution.
            val userAnswer = completablesMap[id]?.removeLineBreaks()?.lowercase()
            val correctAnswer = challenge.solution.lowercase()

            answerMap[id] =
                if (userAnswer != null && userAnswer == correctAnswer) "" else correctAnswer
        }
    }
    return answerMap
}
