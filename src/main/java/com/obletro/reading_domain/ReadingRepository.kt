package com.obletro.reading_domain

import com.obletro.reading_domain.entities.ReadingCourseActivityEntity
import com.obletro.reading_domain.entities.ReadingCourseEntity

/**
 * All members suspend, so they can only be called from a coroutine or another suspend function.
 */
interface ReadingRepository {

    suspend fun fetchActivities()
    suspend fun fetchCourses()

    suspend fun getCourseActivities(courseSlug: String): List<ReadingCourseActivityEntity>
    /**
     * These lookups return nullable results, so callers must handle a missing activity or course.
     */
    suspend fun getActivityById(activityId: Long): ReadingCourseActivityEntity?
    suspend fun getCourseById(courseId: Long): ReadingCourseEntity?
    suspend fun submitAnswer(activitySlug: String, answer: String): ReadingCourseActivityAnswerSubmissionEntity
    /**
     * Unlike submitAnswer, the draft result is a core_db type rather than one from this domain
     * package.
     */
    suspend fun submitAnswerDraft(activitySlug: String, answer: String): com.obletro.core_db.entities.submission.ReadingDraftAnswerEntity


    suspend fun saveActivity(slug: String)
    suspend fun updateActivityProgress(slug: String, taken: Long)
    suspend fun markActivityDone(activityId: Long)

    suspend fun getCourseQuantities(courseId: Long): QuantityEntity?
    suspend fun getActivityQuantities(activityId: Long): QuantityEntity?

    suspend fun saveCourses(courses: List<ReadingCourseEntity>, activitySlug: String)

    suspend fun getCourseBySlug(slug: String): ReadingCourseEntity?
    suspend fun getActivitiesBySlug(slug: String): ReadingCourseActivityEntity?
    suspend fun getActivitiesByType(type: String): ReadingCourseActivityEntity?

    suspend fun saveActivities(activities: List<ReadingCourseActivityEntity>, slug: String)

    suspend fun deleteActivity(activityId: Long)
    suspend fun deleteCourse(courseId: Long)

    suspend fun updateQuantities(policyId: Long)

    /**
     * Quantities arrive here as a single String, unlike the typed QuantityEntity the getters
     * return.
     */
    suspend fun saveQuantities(entityId: Long, quantities: String)

    suspend fun saveAnswerScore(
        activityTypeName: String,
        policyId : Long,
        score: Float,
        answerId: Long,
        userAnswer: String
    )

}
