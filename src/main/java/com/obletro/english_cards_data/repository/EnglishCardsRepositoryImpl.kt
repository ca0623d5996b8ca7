/*
 * Fetches English card data through EnglishCardsDataService and maps each reply to a domain model
 * inside safeCall, so every method hands back an AppDataResult. The header from
 * authManager.getAuthHeader() is read inside each apiCall lambda, so it is taken only when
 * safeCall runs the call, within the authRequest block. getTopics and getTopicsQuantities go out
 * without any header.
 */
package com.obletro.english_cards_data.repository

import android.content.Context
import com.obletro.core_data.auth.AuthManager
import com.obletro.core_data.exercises.ExerciseUserAnswersMapper
import com.obletro.core_data.exercises.SolvedExerciseMapper
import com.obletro.core_data.exercises.SolvedTopicChallengeDelete
import com.obletro.core_data.exercises.SolvedTopicChallengePost
import com.obletro.core_data.extensions.safeCall
import com.obletro.core_domain.app_data_result.AppDataResult
import com.obletro.core_domain.exercises.ExerciseUserAnswers
import com.obletro.core_domain.exercises.SolvedExercise
import com.obletro.core_domain.topics.Topic
import com.obletro.core_domain.topics.TopicCard
import com.obletro.core_domain.topics.TopicChallenge
import com.obletro.english_cards_data.data_service.EnglishCardsDataService
import com.obletro.english_cards_data.mappers.EnglishCardsMapper
import com.obletro.english_cards_domain.EnglishCardsRepository
import com.obletro.english_cards_domain.models.TopicsQuantities
import com.obletro.english_cards_domain.use_cases.TopicsUserQuantities
import javax.inject.Inject

/**
 * Topic lists are public and kept per group after the first read, until a forced load; cards,
 * challenges, answers and quantities of the user go through authManager.authRequest.
 */
class EnglishCardsRepositoryImpl @Inject constructor(
    val context: Context,
    private val englishCardsDataService: EnglishCardsDataService,
    private val englishCardsMapper: EnglishCardsMapper,
    private val authManager: AuthManager,
    private val exerciseUserAnswersMapper: ExerciseUserAnswersMapper,
    private val solvedExerciseMapper: SolvedExerciseMapper,
) : EnglishCardsRepository {

    /**
     * Keyed by group name and kept for the life of this repository instance. Only successful
     * results are written, so an empty list that loaded fine is kept too.
     */
    private val topicsCache = mutableMapOf<String, List<Topic>>()

    override suspend fun getTopics(groupName: String, forceLoad: Boolean): AppDataResult<List<Topic>> {
        // Returns the kept list unless forceLoad is set. A second getTopics("idioms", false) skips
        // the network, while getTopics("idioms", true) fetches again.
        topicsCache[groupName]?.takeUnless { forceLoad }?.let { return AppDataResult.Success(it) }
        val result = safeCall(
            apiCall = { englishCardsDataService.getTopics(groupName) },
            mapping = englishCardsMapper::fromTopics,
        )
        // A failed load leaves any earlier entry in place, so after a forced load fails, the next
        // plain call still returns the older list.
        if (result is AppDataResult.Success) topicsCache[groupName] = result.data
        return result
    }

    override suspend fun getTopicCards(groupName: String, topicId: Long): AppDataResult<List<TopicCard>> = authManager.authRequest {
        safeCall(
            apiCall = { englishCardsDataService.getTopicCards(authManager.getAuthHeader(), groupName, topicId) },
            mapping = englishCardsMapper::fromCards,
        )
    }

    override suspend fun getTopicChallenges(groupName: String, topicId: Long): AppDataResult<List<TopicChallenge>> = authManager.authRequest {
        safeCall(
            apiCall = { englishCardsDataService.getTopicChallenges(authManager.getAuthHeader(), groupName, topicId) },
            mapping = englishCardsMapper::fromChallenges,
        )
    }

    /**
     * topicId comes before groupId both here and in the service call, and the two are passed in
     * that order.
     */
    override suspend fun getChallengeUserAnswers(topicId: Long, groupId: Long): AppDataResult<ExerciseUserAnswers> = authManager.authRequest {
        safeCall(
            apiCall = { englishCardsDataService.getChallengeUserAnswers(authManager.getAuthHeader(), topicId, groupId) },
            mapping = exerciseUserAnswersMapper::fromRemoteToModel,
        )
    }

    override suspend fun postSolvedTopicChallenge(
        topicId: Long,
        groupId: Long,
        progress: Float,
        timeTaken: Long,
        solution: String,
    ): AppDataResult<SolvedExercise> = authManager.authRequest {
        // groupId is sent as typeId, progress as score, solution as text and timeTaken as time;
        // source is always "Android".
        safeCall(
            apiCall = {
                englishCardsDataService.postSolvedTopicChallenge(
                    authManager.getAuthHeader(),
                    SolvedTopicChallengePost(topicId = topicId, typeId = groupId, score = progress, text = solution, time = timeTaken, source = "Android"),
                )
            },
            mapping = solvedExerciseMapper::fromRemoteToModel,
        )
    }

    /**
     * Identifies the challenge by the same topicId and typeId (groupId) fields that
     * postSolvedTopicChallenge posts, and maps the reply with the same solvedExerciseMapper.
     */
    override suspend fun deleteSolvedTopicChallenge(topicId: Long, groupId: Long): AppDataResult<SolvedExercise> = authManager.authRequest {
        safeCall(
            apiCall = {
                englishCardsDataService.deleteSolvedTopicChallenge(
                    authManager.getAuthHeader(),
                    SolvedTopicChallengeDelete(topicId = topicId, typeId = groupId),
                )
            },
            mapping = solvedExerciseMapper::fromRemoteToModel,
        )
    }

    /**
     * Not wrapped in authRequest and sends no header. The englishCardsMapper.from overload is
     * picked by the reply's type, as it is for getTopicsUserQuantities.
     */
    override suspend fun getTopicsQuantities(): AppDataResult<TopicsQuantities> = safeCall(
        apiCall = { englishCardsDataService.getTopicsQuantities() },
        mapping = englishCardsMapper::from,
    )

    /**
     * The per-user counterpart of getTopicsQuantities: it uses the same mapper name, but this
     * request carries the user's header.
     */
    override suspend fun getTopicsUserQuantities(): AppDataResult<TopicsUserQuantities> = authManager.authRequest {
        safeCall(
            apiCall = { englishCardsDataService.getTopicsUserQuantities(authManager.getAuthHeader()) },
            mapping = englishCardsMapper::from,
        )
    }
}
