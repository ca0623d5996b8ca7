package com.obletro.core_domain.entity

/** One activity (exercise type) of a course level, named by its slug; isLocked when it needs pro;
 * comingSoon when it is announced but has no exercises yet. */
data class Activity(
    val id: Long,
    val name: String,
    val level: String,
    val slug: String,
    val isLocked: Boolean,
    val comingSoon: Boolean = false,
)
