/*
 * Implements QuizzesRepository on top of QuizzesDataService. Each method runs its HTTP call
 * through safeCall with a mapper, producing an AppDataResult. The course list and the free quizzes
 * are requested without auth; every other call is wrapped in authManager.authRequest and reads the
 * auth header inside its call lambda. Quiz data is mapped by QuizzesMapper, while posting and
 * resetting a quiz map to the solved-exercise model through SolvedExerciseMapper. The class has no
 * @Inject constructor, so Dagger needs a provider method to build it.
 */
package com.obletro.quizzes_data

import android.content.Context
import com.obletro.core_data.auth.AuthManager
import com.obletro.core_data.exercises.SolvedExerciseMapper
import com.obletro.core_data.extensions.safeCall
import com.obletro.quizzes_domain.QuizzesRepository

class QuizzesRepositoryImpl(
    private val context: Context,
    private val quizzesDataService: QuizzesDataService,
    private val authManager: AuthManager,
    private val quizzesMapper: QuizzesMapper,
    private val solvedExerciseMapper: SolvedExerciseMapper,
) : QuizzesRepository {

    override suspend fun getQuizzesCourses() = safeCall(
        { quizzesDataService.getQuizzesCourses() },
        quizzesMapper::fromCourses,
    )

    /**
     * The free list uses the same from(QuizResponse) mapping as getQuizzes, so each userScore
     * comes from whatever userTaken the response holds.
     */
    override suspend fun getQuizzesFree(level: String) = safeCall(
        { quizzesDataService.getQuizzesFree(level) },
        { response: QuizResponse -> quizzesMapper.from(response) },
    )

    override suspend fun getQuizzes(level: String) = authManager.authRequest {
        safeCall(
            { quizzesDataService.getQuizzes(authManager.getAuthHeader(), level) },
            { response: QuizResponse -> quizzesMapper.from(response) },
        )
    }

    override suspend fun getQuizQuestions(level: String, number: Int) = authManager.authRequest {
        safeCall(
            { quizzesDataService.getQuizQuestions(authManager.getAuthHeader(), level, number) },
            quizzesMapper::fromQuestions,
        )
    }

    override suspend fun getUserQuiz(quizId: Long) = authManager.authRequest {
        safeCall(
            { quizzesDataService.getUserQuizAnswers(authManager.getAuthHeader(), quizId) },
            { response: QuizUserAnswerResponse -> quizzesMapper.from(response) },
        )
    }

    override suspend fun getUserQuizQuantities() = authManager.authRequest {
        safeCall(
            { quizzesDataService.getUserQuizQuantities(authManager.getAuthHeader()) },
            quizzesMapper::fromQuantities,
        )
    }

    /**
     * The post always sets the source to "Android". Score and answers are sent as the caller gives
     * them, with all answers in one text value.
     */
    override suspend fun postQuiz(quizId: Long, score: Float, answers: String) = authManager.authRequest {
        safeCall(
            { quizzesDataService.postQuiz(authManager.getAuthHeader(), QuizPost(quizId, score, answers, "Android")) },
            solvedExerciseMapper::fromRemoteToModel,
        )
    }

    override suspend fun resetQuiz(quizId: Long) = authManager.authRequest {
        safeCall(
            { quizzesDataService.resetQuiz(authManager.getAuthHeader(), quizId) },
            solvedExerciseMapper::fromRemoteToModel,
        )
    }
}
