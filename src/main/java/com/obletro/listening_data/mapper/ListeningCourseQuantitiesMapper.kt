/*
 * Copies the B1 to C2 exercise counts and solved shares from the server's DTO into
 * ListeningCourseQuantitiesEntity for the repository's getCourseQuantities.
 */
package com.obletro.listening_data.mapper

import com.obletro.listening_data.dto.ListeningCourseQuantitiesDto
import com.obletro.listening_domain.entity.ListeningCourseQuantitiesEntity
import javax.inject.Inject

/** Absent counts and percentages become 0. */
class ListeningCourseQuantitiesMapper @Inject constructor() {
    /**
     * For example, b2Total null with b2Percentage 15 gives b2Total 0 and b2Percentage 15.
     */
    fun mapFrom(dto: ListeningCourseQuantitiesDto) = ListeningCourseQuantitiesEntity(
        b1Total = dto.b1Total ?: 0,
        b2Total = dto.b2Total ?: 0,
        c1Total = dto.c1Total ?: 0,
        c2Total = dto.c2Total ?: 0,
        b1Percentage = dto.b1Percentage ?: 0,
        b2Percentage = dto.b2Percentage ?: 0,
        c1Percentage = dto.c1Percentage ?: 0,
        c2Percentage = dto.c2Percentage ?: 0,
    )
}
