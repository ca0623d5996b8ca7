package com.obletro.listening_domain.entity

/** Exercises per listening activity of a level, and the share (0..100) the user has solved. */
data class ListeningActivityQuantitiesEntity(
    val extractsTotal: Int,
    val multipleChoiceTotal: Int,
    val gappedTextTotal: Int,
    val matchingTotal: Int,
    val multipleMatchingTotal: Int,
    val picturesTotal: Int,
    val extractsPercentage: Int,
    val multipleChoicePercentage: Int,
    val gappedTextPercentage: Int,
    val matchingPercentage: Int,
    val multipleMatchingPercentage: Int,
    val picturesPercentage: Int,
)

/** The number of exercises of the activity with this slug; null for an unknown slug. */
fun ListeningActivityQuantitiesEntity.getActivityQuantity(slug: String): Int? = when (slug) {
    "extracts" -> extractsTotal
    "multiple-choice" -> multipleChoiceTotal
    "gapped-text" -> gappedTextTotal
    "matching" -> matchingTotal
    "multiple-matching" -> multipleMatchingTotal
    "pictures" -> picturesTotal
    else -> null
}

/** The share of the activity's exercises the user has solved; null for an unknown slug. */
fun ListeningActivityQuantitiesEntity.getActivityPercentage(slug: String): Int? = when (slug) {
    "extracts" -> extractsPercentage
    "multiple-choice" -> multipleChoicePercentage
    "gapped-text" -> gappedTextPercentage
    "matching" -> matchingPercentage
    "multiple-matching" -> multipleMatchingPercentage
    "pictures" -> picturesPercentage
    else -> null
}
