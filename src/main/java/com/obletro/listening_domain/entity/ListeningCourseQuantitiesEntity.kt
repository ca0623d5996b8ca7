package com.obletro.listening_domain.entity

import com.obletro.core_domain.entity.Course

/** Listening exercises per course level, and the share (0..100) the user has solved. */
data class ListeningCourseQuantitiesEntity(
    val b1Total: Int,
    val b2Total: Int,
    val c1Total: Int,
    val c2Total: Int,
    val b1Percentage: Int,
    val b2Percentage: Int,
    val c1Percentage: Int,
    val c2Percentage: Int,
)

/** The number of exercises of the course's level; null for another level. */
fun ListeningCourseQuantitiesEntity.getTotalForCourse(course: Course): Int? = when (course.level) {
    "B1" -> b1Total
    "B2" -> b2Total
    "C1" -> c1Total
    "C2" -> c2Total
    else -> null
}

fun ListeningCourseQuantitiesEntity.getPercentageForCourse(course: Course): Int? = when (course.level) {
    "B1" -> b1Percentage
    "B2" -> b2Percentage
    "C1" -> c1Percentage
    "C2" -> c2Percentage
    else -> null
}
