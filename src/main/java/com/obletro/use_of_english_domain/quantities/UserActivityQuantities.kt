package com.obletro.use_of_english_domain.quantities

/** Exercises per activity of a level, and how many of them the user has taken. */
data class UserActivityQuantities(
    val openCloze: Int,
    val wordFormation: Int,
    val multipleChoice: Int,
    val keywordTransformation: Int,
    val takenOpenCloze: Int,
    val takenMultipleChoice: Int,
    val takenWordFormation: Int,
    val takenKeywordTransformation: Int,
)

/** The share (0..100) of the activity's exercises the user has taken; 0 for an unknown slug. */
fun UserActivityQuantities.getCompletedPercentage(slug: String): Int {
    val (total, taken) = when (slug) {
        "open-cloze" -> openCloze to takenOpenCloze
        "multiple-choice" -> multipleChoice to takenMultipleChoice
        "word-formation" -> wordFormation to takenWordFormation
        "keyword-transformation" -> keywordTransformation to takenKeywordTransformation
        else -> 0 to 0
    }
    return if (total == 0) 0 else taken * 100 / total
}
