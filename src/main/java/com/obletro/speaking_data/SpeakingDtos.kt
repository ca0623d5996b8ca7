/*
 * Gson-mapped speaking answers: activities with the user's progress, exercises (bare and with
 * their payload), the courses' quantities, and the solved-exercise post. Fields may be missing.
 */
package com.obletro.speaking_data

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * An activity of a course with the user's progress in it. Every field defaults to null, so Kotlin
 * emits a no-arg constructor that Gson can use, and a key absent from the JSON stays null.
 */
@Keep
data class SpeakingActivityDto(
    @SerializedName("id") val id: Long? = null,
    @SerializedName("course_id") val courseId: Int? = null,
    @SerializedName("name") val name: String? = null,
    @SerializedName("slug") val slug: String? = null,
    @SerializedName("part") val part: Int? = null,
    @SerializedName("percentage") val percentage: Int? = null,
    @SerializedName("quantity") val quantity: Int? = null
)

/**
 * One exercise in a list: only its id, whether the user solved it and whether it has notes.
 */
@Keep
data class SpeakingExerciseBareDto(
    @SerializedName("id") val id: Long? = null,
    @SerializedName("solved") val solved: Boolean? = null,
    @SerializedName("has_notes") val hasNotes: Boolean? = null
)

/**
 * The same three flags as the bare form, plus the activity the exercise belongs to and its
 * content.
 */
@Keep
data class SpeakingExerciseDto(
    @SerializedName("id") val id: Long? = null,
    @SerializedName("solved") val solved: Boolean? = null,
    @SerializedName("has_notes") val hasNotes: Boolean? = null,
    @SerializedName("activity") val activity: SpeakingActivityDto? = null,
    @SerializedName("payload") val payload: Payload? = null
) {
    /**
     * The exercise's content. Every field is optional, so readers must handle any combination of
     * them being null.
     */
    @Keep
    data class Payload(
        @SerializedName("type") val type: String? = null,
        @SerializedName("question") val question: String? = null,
        @SerializedName("counterpart_question") val counterPartQuestion: String? = null,
        @SerializedName("questions") val questions: List<String>? = null,
        @SerializedName("image_id") val imageId: String? = null,
        @SerializedName("headline") val headline: String? = null,
        @SerializedName("task_1") val task1: String? = null,
        @SerializedName("task_2") val task2: String? = null,
        @SerializedName("points") val points: List<String>? = null
    )
}

/**
 * Keyed by level. Unlike the other DTOs, its fields are non-null with empty CourseQuantityDto
 * defaults, so a level missing from the JSON reads as a course whose quantity and percentage are
 * null rather than as a null course.
 */
@Keep
data class SpeakingCourseQuantitiesDto(
    @SerializedName("b1") val b1Course: CourseQuantityDto = CourseQuantityDto(),
    @SerializedName("b2") val b2Course: CourseQuantityDto = CourseQuantityDto(),
    @SerializedName("c1") val c1Course: CourseQuantityDto = CourseQuantityDto(),
    @SerializedName("c2") val c2Course: CourseQuantityDto = CourseQuantityDto()
) {
    /**
     * Number of exercises and a percentage for one level.
     */
    @Keep
    data class CourseQuantityDto(
        @SerializedName("quantity") val quantity: Int? = null,
        @SerializedName("percentage") val percentage: Int? = null
    )
}

/**
 * The request body built by the app when an exercise is solved; both fields are required because
 * nothing here is read from the server.
 */
@Keep
data class SpeakingExercisePost(
    @SerializedName("speaking_exercise_id") val speakingExerciseId: Int,
    @SerializedName("type") val type: String
)

/**
 * success stays null when the server omits it.
 */
@Keep
data class SpeakingSolvedResponse(
    @SerializedName("success") val success: Boolean? = null
)
