/*
 * Copies the per-activity exercise counts and solved shares from the server's DTO into
 * ListeningActivityQuantitiesEntity, one field at a time, for the repository's
 * getActivityQuantities.
 */
package com.obletro.listening_data.mapper

import com.obletro.listening_data.dto.ListeningActivityQuantitiesDto
import com.obletro.listening_domain.entity.ListeningActivityQuantitiesEntity
import javax.inject.Inject

/** Absent counts and percentages become 0. */
class ListeningActivityQuantitiesMapper @Inject constructor() {
    /**
     * Each field is defaulted on its own. A DTO with picturesTotal null and picturesPercentage 40
     * gives 0 and 40, and a 0 in the entity cannot be told from an absent value.
     */
    fun mapFrom(dto: ListeningActivityQuantitiesDto) = ListeningActivityQuantitiesEntity(
        extractsTotal = dto.extractsTotal ?: 0,
        multipleChoiceTotal = dto.multipleChoiceTotal ?: 0,
        gappedTextTotal = dto.gappedTextTotal ?: 0,
        matchingTotal = dto.matchingTotal ?: 0,
        multipleMatchingTotal = dto.multipleMatchingTotal ?: 0,
        picturesTotal = dto.picturesTotal ?: 0,
        extractsPercentage = dto.extractsPercentage ?: 0,
        multipleChoicePercentage = dto.multipleChoicePercentage ?: 0,
        gappedTextPercentage = dto.gappedTextPercentage ?: 0,
        matchingPercentage = dto.matchingPercentage ?: 0,
        multipleMatchingPercentage = dto.multipleMatchingPercentage ?: 0,
        picturesPercentage = dto.picturesPercentage ?: 0,
    )
}
