/*
 * Converts casual situation DTOs into domain objects: one detailed situation with its phrases, or
 * a list of summary entries.
 */
package com.obletro.casual_situations_data

import com.obletro.casual_situations_domain.CasualSituationEntity
import com.obletro.casual_situations_domain.CasualSituationListItem
import javax.inject.Inject

class CasualSituationsMapper @Inject constructor() {
    /**
     * A missing id throws IllegalArgumentException. Missing text fields become empty strings and a
     * missing items list becomes empty, so an incomplete phrase is kept with blank fields.
     */
    fun mapItem(item: CasualSituationItemDto): CasualSituationEntity {
        return CasualSituationEntity(
            id = item.id ?: throw IllegalArgumentException("Can't find casual situation ID"),
            title = item.title ?: "",
            subtitle = item.subtitle ?: "",
            image = item.image ?: "",
            items = item.items?.map {
                CasualSituationEntity.Item(
                    phrase = it.phrase ?: "",
                    audioUrl = it.audioUrl ?: "",
                )
            } ?: emptyList(),
        )
    }

    /**
     * Copies fields one to one with no null checks, relying on the DTO's non-null declarations; an
     * empty input gives an empty list.
     */
    fun mapList(list: List<CasualSituationListItemDto>) =
        list.map {
            CasualSituationListItem(
                id = it.id,
                title = it.title,
                subtitle = it.subtitle,
                image = it.image,
            )
        }
}
