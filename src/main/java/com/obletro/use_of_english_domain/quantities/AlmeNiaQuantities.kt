package com.obletro.use_of_english_domain.quantities

/** Exercises per activity of one exam. */
data class CourseQuantityInfo(
    val total: Int,
    val openCloze: Int,
    val multipleChoice: Int,
    val wordFormation: Int,
    val keywordTransformation: Int,
)

/** Exercises per exam: PET (B1), FCE (B2), CAE (C1), CPE (C2). */
data class AlmeNiaQuantities(
    val pet: CourseQuantityInfo,
    val first: CourseQuantityInfo,
    val advanced: CourseQuantityInfo,
    val proficiency: CourseQuantityInfo,
)

/** The number of exercises of the activity with this slug; 0 for an unknown slug. */
fun CourseQuantityInfo.getActivityQuantity(slug: String): Int = when (slug) {
    "open-cloze" -> openCloze
    "multiple-choice" -> multipleChoice
    "word-formation" -> wordFormation
    "keyword-transformation" -> keywordTransformation
    else -> 0
}

/** The exam of a course level ("B1") or exam name ("PET"); null for another. */
fun AlmeNiaQuantities.getCourseQuantityInfo(level: String): CourseQuantityInfo? = when (level.uppercase()) {
    "B1", "PET" -> pet
    "B2", "FCE" -> first
    "C1", "CAE" -> advanced
    "C2", "CPE" -> proficiency
    else -> null
}
