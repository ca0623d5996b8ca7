/*
 * Fetches fluency text topics, texts, assessments and user answers through BridaTiaDataService,
 * and posts or resets solved exercises, mapping each reply inside safeCall to an AppDataResult.
 * Every call that needs the user's header runs inside authManager.authRequest and reads
 * authManager.getAuthHeader() in the apiCall lambda. Only getTopicsFree goes out without either.
 */
package com.obletro.fluency_texts_data

import com.obletro.core_data.auth.AuthManager
import com.obletro.core_data.exercises.ExerciseUserAnswersMapper
import com.obletro.core_data.exercises.SolvedExerciseDelete
import com.obletro.core_data.exercises.SolvedExerciseMapper
import com.obletro.core_data.exercises.SolvedFluencyTextPost
import com.obletro.core_data.extensions.safeCall
import com.obletro.core_domain.app_data_result.AppDataResult
import com.obletro.core_domain.exercises.ExerciseUserAnswers
import com.obletro.core_domain.exercises.SolvedExercise
import com.obletro.fluency_texts_data.mapper.FluencyTexAssessmentsMapper
import com.obletro.fluency_texts_data.mapper.FluencyTextMapper
import com.obletro.fluency_texts_data.mapper.FluencyTextTopicsMapper
import com.obletro.fluency_texts_domain.BridaTiaRepository
import com.obletro.fluency_texts_domain.entity.FluencyTextAssessmentsEntity
import com.obletro.fluency_texts_domain.entity.FluencyTextEntity
import com.obletro.fluency_texts_domain.entity.FluencyTextTopicsEntity
import javax.inject.Inject

class BridaTiaRepositoryImpl @Inject constructor(
    private val bridaTiaDataService: BridaTiaDataService,
    private val authManager: AuthManager,
    private val fluencyTextTopicsMapper: FluencyTextTopicsMapper,
    private val fluencyTextMapper: FluencyTextMapper,
    private val fluencyTexAssessmentsMapper: FluencyTexAssessmentsMapper,
    private val solvedExerciseMapper: SolvedExerciseMapper,
    private val exerciseUserAnswersMapper: ExerciseUserAnswersMapper,
) : BridaTiaRepository {
    /**
     * Fetches the signed-in topic list; getTopicsFree is the variant without a header. Both map
     * with fluencyTextTopicsMapper.from, so callers get the same FluencyTextTopicsEntity shape.
     */
    override suspend fun getTopics(): AppDataResult<FluencyTextTopicsEntity> = authManager.authRequest {
        safeCall(
            apiCall = { bridaTiaDataService.getTopics(authManager.getAuthHeader()) },
            mapping = fluencyTextTopicsMapper::from,
        )
    }

    /**
     * Neither authRequest nor a header is used here.
     */
    override suspend fun getTopicsFree(): AppDataResult<FluencyTextTopicsEntity> = safeCall(
        apiCall = { bridaTiaDataService.getTopicsFree() },
        mapping = fluencyTextTopicsMapper::from,
    )

    override suspend fun getFluencyText(topicId: Long): AppDataResult<FluencyTextEntity> = authManager.authRequest {
        safeCall(
            apiCall = { bridaTiaDataService.getFluencyText(authManager.getAuthHeader(), topicId) },
            mapping = fluencyTextMapper::from,
        )
    }

    /**
     * The declared type allows a Success whose data is null.
     */
    override suspend fun getFluencyTextAssessments(topicId: Long): AppDataResult<FluencyTextAssessmentsEntity?> = authManager.authRequest {
        safeCall(
            apiCall = { bridaTiaDataService.getFluencyTextAssessments(authManager.getAuthHeader(), topicId) },
            mapping = fluencyTexAssessmentsMapper::from,
        )
    }

    /**
     * Returns the user's answers for topicId, mapped by the same exerciseUserAnswersMapper that
     * the English cards repository uses.
     */
    override suspend fun getExerciseUserAnswers(topicId: Long): AppDataResult<ExerciseUserAnswers> = authManager.authRequest {
        safeCall(
            apiCall = { bridaTiaDataService.getExerciseUserAnswers(authManager.getAuthHeader(), topicId) },
            mapping = exerciseUserAnswersMapper::fromRemoteToModel,
        )
    }

    /**
     * score and text go into SolvedFluencyTextPost as given, with source always "Android"; the
     * reply is mapped by solvedExerciseMapper.
     */
    override suspend fun postSolvedExercise(topicId: Long, score: Float, text: String): AppDataResult<SolvedExercise> = authManager.authRequest {
        safeCall(
            apiCall = {
                bridaTiaDataService.postSolvedExercise(
                    authManager.getAuthHeader(),
                    SolvedFluencyTextPost(topicId = topicId, score = score, text = text, source = "Android"),
                )
            },
            mapping = solvedExerciseMapper::fromRemoteToModel,
        )
    }

    /**
     * The topic id is sent as the exerciseId of SolvedExerciseDelete, and the reply is mapped like
     * a post's.
     */
    override suspend fun deleteSolvedExercise(topicId: Long): AppDataResult<SolvedExercise> = authManager.authRequest {
        safeCall(
            apiCall = { bridaTiaDataService.deleteSolvedExercise(authManager.getAuthHeader(), SolvedExerciseDelete(exerciseId = topicId)) },
            mapping = solvedExerciseMapper::fromRemoteToModel,
        )
    }
}
