package com.obletro.reading_domain

import com.obletro.core_domain.app_data_result.AppDataResult
import com.obletro.core_domain.exercises.ExerciseUserAnswers
import com.obletro.core_domain.exercises.ReadingExerciseBareEntity
import com.obletro.core_domain.exercises.ReadingExerciseDetailEntity
import com.obletro.core_domain.exercises.SolvedExercise
import com.obletro.reading_domain.entities.ReadingCourseActivityEntity
import com.obletro.reading_domain.entities.ReadingCourseEntity

/**
 * All members suspend, so they can only be called from a coroutine or another suspend function.
 * A slug names a course; an activity is named by its type slug. Members ending in Free need no
 * signed-in user.
 */
interface ReadingRepository {

    suspend fun getCoursesQuantities(): AppDataResult<List<ReadingCourseEntity>>
    suspend fun getCoursesQuantitiesFree(): AppDataResult<List<ReadingCourseEntity>>

    suspend fun getActivities(slug: String): AppDataResult<List<ReadingCourseActivityEntity>>
    suspend fun getActivitiesFree(slug: String): AppDataResult<List<ReadingCourseActivityEntity>>
    suspend fun getActivitiesWithQuantities(activities: List<ReadingCourseActivityEntity>, slug: String): AppDataResult<List<ReadingCourseActivityEntity>>
    suspend fun getActivitiesWithQuantitiesFree(activities: List<ReadingCourseActivityEntity>, slug: String): AppDataResult<List<ReadingCourseActivityEntity>>

    /** The exercises of an activity of a course, with the user's scores. */
    suspend fun getExercises(slug: String, activity: String): AppDataResult<List<ReadingExerciseBareEntity>>
    suspend fun getExercisesFree(slug: String, activity: String): AppDataResult<List<ReadingExerciseBareEntity>>

    /** The missing-paragraphs exercises of a course. */
    suspend fun getCourses(slug: String): AppDataResult<List<ReadingExerciseBareEntity>>
    suspend fun getCoursesFree(slug: String): AppDataResult<List<ReadingExerciseBareEntity>>

    /** The multiple-questions exercises of a course. */
    suspend fun getExerciseListFree(slug: String): AppDataResult<List<ReadingExerciseBareEntity>>

    suspend fun getSignsExerciseDetail(exerciseId: Long): AppDataResult<ReadingExerciseDetailEntity>
    suspend fun getMatchingExerciseDetail(exerciseId: Long): AppDataResult<ReadingExerciseDetailEntity>
    suspend fun getCrossMatchingExerciseDetail(exerciseId: Long): AppDataResult<ReadingExerciseDetailEntity>
    suspend fun getMultipleMatchingExerciseDetail(exerciseId: Long): AppDataResult<ReadingExerciseDetailEntity>
    suspend fun getMissingSentencesExerciseDetail(exerciseId: Long): AppDataResult<ReadingExerciseDetailEntity>
    suspend fun getMissingParagraphsExerciseDetail(exerciseId: Long): AppDataResult<ReadingExerciseDetailEntity>
    suspend fun getMultipleQuestionsExerciseDetail(exerciseId: Long): AppDataResult<ReadingExerciseDetailEntity>

    /** The missing-paragraphs exercise with the user's answers as its choices. */
    suspend fun getExercise(exerciseId: Long): AppDataResult<ReadingExerciseDetailEntity>

    /** The user's answers of an exercise; answers names the activity they were posted under. */
    suspend fun submitAnswer(answers: String, exerciseId: Long): AppDataResult<ExerciseUserAnswers>

    /** Posts the user's answers (status) of an exercise of the activity completedAt. */
    suspend fun saveAnswerScore(
        completedAt: String,
        exerciseId: Long,
        score: Float,
        timeSpent: Long,
        status: String,
    ): AppDataResult<SolvedExercise>

    suspend fun resetSolvedExercise(exerciseId: Long, typeId: String): AppDataResult<SolvedExercise>
}
