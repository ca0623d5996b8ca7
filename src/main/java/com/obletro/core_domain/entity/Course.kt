package com.obletro.core_domain.entity

/** A course: an exam level such as "B1" (PET), with its colour and slug. */
data class Course(
    val id: Long,
    val level: String,
    val name: String,
    val description: String,
    val backgroundColor: String,
    val slug: String,
)
