/*
 * Turns the arcade DTOs from the server into domain entities for leaderboards, the callout and
 * posted results. Missing ids and levels become 0 and missing texts become empty strings, but the
 * user's image stays nullable. The list and callout overloads reuse the single-player mapping, so
 * any change there reaches all three.
 */
package com.obletro.arcade_data.mapper

import com.obletro.arcade_data.dto.ArcadeCalloutDto
import com.obletro.arcade_data.dto.ArcadePostResponse
import com.obletro.arcade_data.dto.TopArcadePlayerDto
import com.obletro.core_domain.arcade.ArcadeCalloutEntity
import com.obletro.core_domain.arcade.TopArcadePlayerEntity
import com.obletro.core_domain.quiz.ArcadeResultEntity
import javax.inject.Inject

class TopArcadePlayerMapper @Inject constructor() {
    fun from(dto: TopArcadePlayerDto): TopArcadePlayerEntity = TopArcadePlayerEntity(
        id = dto.id ?: 0L,
        level = dto.level ?: 0,
        created = dto.created.orEmpty(),
        source = dto.source.orEmpty(),
        user = TopArcadePlayerEntity.User(
            id = dto.user?.id ?: 0L,
            firstName = dto.user?.firstName.orEmpty(),
            lastName = dto.user?.lastName.orEmpty(),
            image = dto.user?.image,
        ),
    )

    fun from(list: List<TopArcadePlayerDto>): List<TopArcadePlayerEntity> = list.map(::from)

    /**
     * Each side is mapped only when present, so a null "me" or "top_player" stays null instead of
     * becoming an all-zero player.
     */
    fun from(dto: ArcadeCalloutDto): ArcadeCalloutEntity =
        ArcadeCalloutEntity(me = dto.me?.let(::from), topPlayer = dto.topPlayer?.let(::from))

    /**
     * The best record and position are passed through exactly as the server sent them.
     */
    fun from(response: ArcadePostResponse): ArcadeResultEntity =
        ArcadeResultEntity(best = response.bestRecord, position = response.position)
}
