/*
 * Domain contract for quiz data. Every call is a suspend function that returns an AppDataResult,
 * so failures reach callers as results to unwrap, for example with handleDataResponse. In
 * QuizzesRepositoryImpl, only the course list and getQuizzesFree are sent without an auth header.
 */
package com.obletro.quizzes_domain

import com.obletro.core_domain.app_data_result.AppDataResult
import com.obletro.core_domain.exercises.SolvedExercise
import com.obletro.core_domain.quiz.QuizQuestionEntity
import com.obletro.quizzes_domain.entity.QuizCourseEntity
import com.obletro.quizzes_domain.entity.QuizEntity
import com.obletro.quizzes_domain.entity.QuizUserAnswers
import com.obletro.quizzes_domain.entity.QuizUserQuantities

interface QuizzesRepository {
    suspend fun getQuizzesCourses(): AppDataResult<List<QuizCourseEntity>>

    /** Without the user's scores, for users who are not signed in. */
    suspend fun getQuizzesFree(level: String): AppDataResult<List<QuizEntity>>

    /**
     * Each quiz's userScore is filled from the user's taken quizzes in the response.
     */
    suspend fun getQuizzes(level: String): AppDataResult<List<QuizEntity>>

    suspend fun getQuizQuestions(level: String, number: Int): AppDataResult<List<QuizQuestionEntity>>

    suspend fun getUserQuiz(quizId: Long): AppDataResult<QuizUserAnswers>

    suspend fun getUserQuizQuantities(): AppDataResult<QuizUserQuantities>

    suspend fun postQuiz(quizId: Long, score: Float, answers: String): AppDataResult<SolvedExercise>

    suspend fun resetQuiz(quizId: Long): AppDataResult<SolvedExercise>
}
