/*
 * Sits between the listening screens and ListeningRepository. Most methods hand the repository's
 * AppDataResult through unchanged, while the exercise list and the exercise detail turn it into an
 * AppUiResult with handleDataResponse. The list call asks IsUserLoggedInUseCase on every call
 * which repository list to fetch. The detail call chains handleUnpaidResponse after
 * handleDataResponse, with MakeProUserUseCase as its action.
 */
package com.obletro.listening_domain.usecase

import com.obletro.core_domain.app_data_result.AppDataResult
import com.obletro.core_domain.app_ui_result.AppUiResult
import com.obletro.core_domain.entity.Activity
import com.obletro.core_domain.exercises.ExerciseUserAnswers
import com.obletro.core_domain.exercises.ListeningExerciseDetailEntity
import com.obletro.core_domain.exercises.SolvedExercise
import com.obletro.core_domain.extensions.handleDataResponse
import com.obletro.core_domain.extensions.handleUnpaidResponse
import com.obletro.core_domain.user_domain.IsUserLoggedInUseCase
import com.obletro.core_domain.user_domain.MakeProUserUseCase
import com.obletro.listening_domain.ListeningRepository
import com.obletro.listening_domain.entity.ListeningActivityQuantitiesEntity
import com.obletro.listening_domain.entity.ListeningCourseQuantitiesEntity
import com.obletro.listening_domain.entity.ListeningExerciseMinifiedEntity
import javax.inject.Inject

/**
 * The listening part's calls. Users who are not signed in get the free exercise list; the
 * exercise detail clears the user's pro flag when the server answers that it needs a paid plan.
 */
class ListeningUseCase @Inject constructor(
    private val listeningRepository: ListeningRepository,
    private val isUserLoggedInUseCase: IsUserLoggedInUseCase,
    private val makeProUserUseCase: MakeProUserUseCase,
) {
    /**
     * Passes through unchanged, like the quantities, user answers, transcript and delete calls
     * below; callers handle the AppDataResult themselves.
     */
    suspend fun getActivities(level: String): AppDataResult<List<Activity>> =
        listeningRepository.getActivities(level)

    suspend fun getActivityQuantities(level: String): AppDataResult<ListeningActivityQuantitiesEntity> =
        listeningRepository.getActivityQuantities(level)

    suspend fun getCourseQuantities(): AppDataResult<ListeningCourseQuantitiesEntity> =
        listeningRepository.getCourseQuantities()

    /**
     * Login state is read on each call, so a user who has just signed in gets the authorised list
     * on the next call. Both branches map through handleDataResponse into the same AppUiResult
     * type.
     */
    suspend fun getExercisesList(activitySlug: String, level: String): AppUiResult<List<ListeningExerciseMinifiedEntity>> =
        if (isUserLoggedInUseCase()) {
            listeningRepository.getExercises(activitySlug, level).handleDataResponse()
        } else {
            listeningRepository.getExercisesFree(activitySlug, level).handleDataResponse()
        }

    /**
     * handleDataResponse runs first, so handleUnpaidResponse works on the AppUiResult it produced.
     */
    suspend fun getExerciseDetail(slug: String, exerciseId: Long): AppUiResult<ListeningExerciseDetailEntity> =
        listeningRepository.getExerciseDetail(slug, exerciseId).handleDataResponse().handleUnpaidResponse {
            makeProUserUseCase(false)
        }

    suspend fun getExerciseUserAnswers(exerciseId: Long): AppDataResult<ExerciseUserAnswers> =
        listeningRepository.getExerciseUserAnswers(exerciseId)

    suspend fun getExerciseTranscript(exerciseId: Long): AppDataResult<String> =
        listeningRepository.getExerciseTranscript(exerciseId)

    /** The score is the share of right answers; the payload the JSON text of the answers. */
    suspend fun postSolvedExercise(
        exerciseId: Long,
        correctedUserSolutionsInPercent: Float,
        payload: String,
        time: Long = 0L,
    ): AppDataResult<SolvedExercise> =
        listeningRepository.postSolvedExercise(exerciseId, correctedUserSolutionsInPercent, time, payload)

    /**
     * Returns the SolvedExercise mapped from the server's answer, as postSolvedExercise does.
     */
    suspend fun deleteSolvedExercise(exerciseId: Long): AppDataResult<SolvedExercise> =
        listeningRepository.deleteSolvedExercise(exerciseId)
}
