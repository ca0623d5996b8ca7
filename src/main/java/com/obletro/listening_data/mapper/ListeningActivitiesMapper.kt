/*
 * Turns remote activity records into domain Activity values, one for each input, in the same
 * order.
 */
package com.obletro.listening_data.mapper

import com.obletro.core_data.dto.ActivityRemote
import com.obletro.core_domain.entity.Activity
import javax.inject.Inject

class ListeningActivitiesMapper @Inject constructor() {
    fun mapFrom(from: List<ActivityRemote>) = from.map {
        // The fifth argument is passed by position and is always false.
        Activity(
            id = it.id,
            name = it.name,
            level = it.course.level,
            slug = it.slug,
            false,
        )
    }
}
