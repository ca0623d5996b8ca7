package com.obletro.ai_domain

/**
 * An exercise the AI app wrote: the text with its questions, choices and solutions keyed by
 * question number; matching, signs and grammar exercises carry their own parts instead.
 */
data class AiAppExerciseEntity(
    val id: Long,
    val userExerciseId: Long?,
    val title: String,
    val subtitle: String,
    val text: String,
    val aiGenerated: Boolean,
    val questions: Map<String, String>,
    val options: Map<String, List<String>>,
    val solutions: Map<String, String>,
    val matchingData: MatchingData? = null,
    val signsData: List<SignsAssessment>? = null,
    val grammarAssessments: List<GrammarAssessment>? = null,
    val ktExercise: KeywordTransformation? = null,
) {
    /**
     * The texts as the exercise's texts sheet shows them, each under its title: a matching
     * exercise's texts under their letters, else the text cut at its numbered gaps, the first part
     * under the exercise's title.
     */
    val texts: List<Pair<String, String>>
        get() = matchingData?.texts?.toList()
            ?: AIAppHelper.getMissingParagraphs(text).mapIndexed { index, part -> (if (index == 0) title else "") to part }

    /** Every choice of every question, in question order, keyed by its place from "1". */
    val choices: Map<String, String>
        get() = options.values.flatten().withIndex().associate { (it.index + 1).toString() to it.value }

    data class MatchingData(
        val description: String,
        val people: Map<String, String>,
        val texts: Map<String, String>,
        val solutions: Map<String, String> = emptyMap(),
    )

    /** A keyword transformation exercise's solutions and challenges, keyed by sentence number. */
    data class KeywordTransformation(
        val solutions: Map<String, String>,
        val challenges: Map<String, String> = emptyMap(),
    )

    data class SignsAssessment(
        val sign: String,
        val question: String,
        val choices: List<String>,
        val solution: String,
    )

    data class GrammarAssessment(
        val topic: String,
        val text: String,
        val choices: List<String>,
        val solution: String,
        val explanation: String,
    )
}
