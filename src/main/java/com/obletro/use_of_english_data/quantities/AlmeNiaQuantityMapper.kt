/*
 * Maps the remote per-exam exercise counts into AlmeNiaQuantities, converting each of the four
 * exams through the same private toModel.
 */
package com.obletro.use_of_english_data.quantities

import com.obletro.use_of_english_domain.quantities.AlmeNiaQuantities
import com.obletro.use_of_english_domain.quantities.CourseQuantityInfo
import javax.inject.Inject

class AlmeNiaQuantityMapper @Inject constructor() {
    fun fromRemoteToModel(remote: AlmeNiaQuantitiesRemote) = AlmeNiaQuantities(
        pet = remote.pet.toModel(),
        first = remote.first.toModel(),
        advanced = remote.advanced.toModel(),
        proficiency = remote.proficiency.toModel(),
    )

    /**
     * The arguments are positional and follow CourseQuantityInfo's field order, so reordering
     * either class would swap counts without any error.
     */
    private fun QuantitiesInfoRemote.toModel() =
        CourseQuantityInfo(total, openCloze, multipleChoice, wordFormation, keywordTransformation)
}
