/*
 * Declares the suspend calls the Use of English use cases make to read courses, activity exercise
 * pages, exercise details and counts, and to post or delete a solved exercise. Each answer comes
 * back as an AppDataResult, which the use cases pass through handleDataResponse.
 */
package com.obletro.use_of_english_domain

import com.obletro.core_domain.app_data_result.AppDataResult
import com.obletro.core_domain.entity.Activity
import com.obletro.core_domain.entity.Course
import com.obletro.core_domain.exercises.ExerciseDetail
import com.obletro.core_domain.exercises.ExerciseUserAnswers
import com.obletro.core_domain.exercises.KeywordTransformationExerciseDetail
import com.obletro.core_domain.exercises.SolvedExercise
import com.obletro.use_of_english_domain.exercise_list.ExerciseBareResponse
import com.obletro.use_of_english_domain.quantities.AlmeNiaQuantities
import com.obletro.use_of_english_domain.quantities.UserActivityQuantities
import com.obletro.core_domain.UserCourseQuantities

/** Use of English data. courseId of getCourseActivities is the course level, such as "B1". */
interface AlmeNiaRepository {
    suspend fun getCourses(): AppDataResult<List<Course>>

    /**
     * The list inside a successful result may be null.
     */
    suspend fun getCourseActivities(courseId: String, forceRefresh: Boolean): AppDataResult<List<Activity>?>

    suspend fun getActivityExercises(courseLevel: String, activitySlug: String, pageSize: Int, pageIndex: Int): AppDataResult<ExerciseBareResponse>

    /**
     * Takes the same paging arguments as getActivityExercises and returns the same page type.
     */
    suspend fun getActivityExercisesFree(courseLevel: String, activitySlug: String, pageSize: Int, pageIndex: Int): AppDataResult<ExerciseBareResponse>

    suspend fun getExerciseDetail(exerciseId: Long): AppDataResult<ExerciseDetail>

    suspend fun getKeywordTransformationExerciseDetail(exerciseId: Long): AppDataResult<KeywordTransformationExerciseDetail>

    /** userId is the activity slug the answers were posted under. */
    suspend fun getExerciseUserAnswers(userId: String, exerciseId: Long): AppDataResult<ExerciseUserAnswers>

    /**
     * PostSolvedExerciseUseCase passes its score as score and the text of its answers as text.
     */
    suspend fun postSolvedExercise(activitySlug: String, exerciseId: Long, score: Float, timeSpent: Long, text: String): AppDataResult<SolvedExercise>

    /**
     * Keyed by the same activity slug and exercise id as postSolvedExercise.
     */
    suspend fun deleteSolvedExercise(activitySlug: String, exerciseId: Long): AppDataResult<SolvedExercise>

    suspend fun getAlmeNiaQuantities(): AppDataResult<AlmeNiaQuantities>

    suspend fun getUserActivitiesQuantities(level: String): AppDataResult<UserActivityQuantities>

    /**
     * Takes no level: one result holds the counts of all four exams.
     */
    suspend fun getUserCourseQuantities(): AppDataResult<UserCourseQuantities>
}
