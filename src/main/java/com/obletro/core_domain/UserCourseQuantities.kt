package com.obletro.core_domain

import com.obletro.use_of_english_domain.quantities.UserCourseQuantity

/** The user's quantities of each exam. */
data class UserCourseQuantities(
    val pet: UserCourseQuantity,
    val first: UserCourseQuantity,
    val advanced: UserCourseQuantity,
    val proficiency: UserCourseQuantity,
)

/** The exam of a course level ("B1") or exam name ("PET"); null for another. */
fun UserCourseQuantities.getCourseQuantity(level: String): UserCourseQuantity? = when (level.uppercase()) {
    "B1", "PET" -> pet
    "B2", "FCE" -> first
    "C1", "CAE" -> advanced
    "C2", "CPE" -> proficiency
    else -> null
}
