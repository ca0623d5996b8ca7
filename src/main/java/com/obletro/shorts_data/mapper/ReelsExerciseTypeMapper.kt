package com.obletro.shorts_data.mapper

import com.obletro.shorts_domain.ReelsExerciseType
import javax.inject.Inject

class ReelsExerciseTypeMapper @Inject constructor() {
    /** The kind named by the API's slug, or null for a slug this app doesn't know. */
    fun from(slug: String?): ReelsExerciseType? = ReelsExerciseType.entries.firstOrNull { it.slug == slug }
}
