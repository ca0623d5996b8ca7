/*
 * Front for the fluency text screens. Each method calls one BridaTiaRepository method and passes
 * the result through handleDataResponse, turning AppDataResult into AppUiResult. The text and its
 * assessments also go through handleUnpaidResponse, with a block that calls makeProUserUseCase
 * with pro = false. Loading them can therefore change the stored pro flag as a side effect. The
 * topic, answer and solved-exercise calls have no such step.
 */
package com.obletro.fluency_texts_domain

import com.obletro.core_domain.app_ui_result.AppUiResult
import com.obletro.core_domain.exercises.ExerciseUserAnswers
import com.obletro.core_domain.exercises.SolvedExercise
import com.obletro.core_domain.extensions.handleDataResponse
import com.obletro.core_domain.extensions.handleUnpaidResponse
import com.obletro.core_domain.user_domain.MakeProUserUseCase
import com.obletro.fluency_texts_domain.entity.FluencyTextAssessmentsEntity
import com.obletro.fluency_texts_domain.entity.FluencyTextEntity
import com.obletro.fluency_texts_domain.entity.FluencyTextTopicsEntity
import javax.inject.Inject

class BridaTiaUseCase @Inject constructor(
    private val bridaTiaRepository: BridaTiaRepository,
    private val makeProUserUseCase: MakeProUserUseCase,
) {
    /** A logged-in user gets the topics with the ones they took; a guest the plain list. */
    suspend fun getTopics(isUserLoggedIn: Boolean): AppUiResult<FluencyTextTopicsEntity> =
        if (isUserLoggedIn) {
            // The logged-in route, which includes the user's taken exercises.
            bridaTiaRepository.getTopics().handleDataResponse()
        } else {
            bridaTiaRepository.getTopicsFree().handleDataResponse()
        }

    /** A text that needs a paid plan takes the user's pro flag away. */
    suspend fun getFluencyText(topicId: Long): AppUiResult<FluencyTextEntity> =
        bridaTiaRepository.getFluencyText(topicId).handleDataResponse().handleUnpaidResponse {
            makeProUserUseCase.invoke(pro = false)
        }

    /**
     * Same unpaid handling as getFluencyText. The result can hold a null entity when the reply had
     * no assessments.
     */
    suspend fun getFluencyTextAssessments(topicId: Long): AppUiResult<FluencyTextAssessmentsEntity?> =
        bridaTiaRepository.getFluencyTextAssessments(topicId).handleDataResponse().handleUnpaidResponse {
            makeProUserUseCase.invoke(pro = false)
        }

    suspend fun getExerciseUserAnswers(topicId: Long): AppUiResult<ExerciseUserAnswers> =
        bridaTiaRepository.getExerciseUserAnswers(topicId).handleDataResponse()

    /** ratingData is the score of the answers, body the answers as JSON text. */
    suspend fun postSolvedExercise(exerciseId: Long, ratingData: Float, body: String): AppUiResult<SolvedExercise> =
        bridaTiaRepository.postSolvedExercise(exerciseId, ratingData, body).handleDataResponse()

    /**
     * The topic id goes to the repository as is, the same kind of id that getExerciseUserAnswers
     * reads.
     */
    suspend fun deleteSolvedExercise(topicId: Long): AppUiResult<SolvedExercise> =
        bridaTiaRepository.deleteSolvedExercise(topicId).handleDataResponse()
}
