/*
 * Builds the domain UserCourseQuantities from the remote per-exam counts, giving each of the four
 * exams a UserCourseQuantity with its total, its taken count and a per-activity breakdown.
 */
package com.obletro.use_of_english_data.quantities

import com.obletro.use_of_english_domain.quantities.CourseQuantityInfo
import com.obletro.core_domain.UserCourseQuantities
import com.obletro.use_of_english_domain.quantities.UserCourseQuantity
import javax.inject.Inject

class UserCourseQuantityMapper @Inject constructor() {
    /**
     * with(remote) lets pet, first, advanced and proficiency resolve to the remote's properties.
     */
    fun fromRemoteToModel(remote: UserCourseQuantitiesRemote) = with(remote) {
        // Each exam's total is copied twice, into UserCourseQuantity and into its
        // CourseQuantityInfo, and all arguments are positional; for example, total 40 and taken 12
        // give UserCourseQuantity(40, 12, CourseQuantityInfo(40, ...)).
        UserCourseQuantities(
            pet = UserCourseQuantity(pet.total, pet.taken, CourseQuantityInfo(pet.total, pet.openCloze, pet.multipleChoice, pet.wordFormation, pet.keywordTransformation)),
            first = UserCourseQuantity(first.total, first.taken, CourseQuantityInfo(first.total, first.openCloze, first.multipleChoice, first.wordFormation, first.keywordTransformation)),
            advanced = UserCourseQuantity(advanced.total, advanced.taken, CourseQuantityInfo(advanced.total, advanced.openCloze, advanced.multipleChoice, advanced.wordFormation, advanced.keywordTransformation)),
            proficiency = UserCourseQuantity(proficiency.total, proficiency.taken, CourseQuantityInfo(proficiency.total, proficiency.openCloze, proficiency.multipleChoice, proficiency.wordFormation, proficiency.keywordTransformation)),
        )
    }
}
