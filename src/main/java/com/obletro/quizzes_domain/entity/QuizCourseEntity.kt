/*
 * Plain domain record of a quiz course, built by QuizzesMapper.fromCourses.
 */
package com.obletro.quizzes_domain.entity

data class QuizCourseEntity(
    val id: Long,
    val level: String,
    val description: String,
    val color: String,
)
