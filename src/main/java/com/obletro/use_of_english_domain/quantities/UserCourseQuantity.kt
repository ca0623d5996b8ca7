package com.obletro.use_of_english_domain.quantities

/** One exam's exercises per activity and how many of them the user has taken. */
data class UserCourseQuantity(
    val total: Int,
    val taken: Int,
    val info: CourseQuantityInfo,
)
