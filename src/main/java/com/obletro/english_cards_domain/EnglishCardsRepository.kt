/*
 * Sets the contract that the English cards use cases call; each method returns an AppDataResult,
 * which the use cases pass through handleDataResponse.
 */
package com.obletro.english_cards_domain

import com.obletro.core_domain.app_data_result.AppDataResult
import com.obletro.core_domain.exercises.ExerciseUserAnswers
import com.obletro.core_domain.exercises.SolvedExercise
import com.obletro.core_domain.topics.Topic
import com.obletro.core_domain.topics.TopicCard
import com.obletro.core_domain.topics.TopicChallenge
import com.obletro.english_cards_domain.models.TopicsQuantities
import com.obletro.english_cards_domain.use_cases.TopicsUserQuantities

interface EnglishCardsRepository {
    /**
     * forceLoad asks for a fresh list instead of one kept from an earlier call.
     */
    suspend fun getTopics(groupName: String, forceLoad: Boolean): AppDataResult<List<Topic>>

    suspend fun getTopicCards(groupName: String, topicId: Long): AppDataResult<List<TopicCard>>

    suspend fun getTopicChallenges(groupName: String, topicId: Long): AppDataResult<List<TopicChallenge>>

    suspend fun getChallengeUserAnswers(topicId: Long, groupId: Long): AppDataResult<ExerciseUserAnswers>

    /**
     * progress, timeTaken and solution describe the user's finished attempt at the topic's
     * challenge in group groupId.
     */
    suspend fun postSolvedTopicChallenge(
        topicId: Long,
        groupId: Long,
        progress: Float,
        timeTaken: Long,
        solution: String,
    ): AppDataResult<SolvedExercise>

    suspend fun deleteSolvedTopicChallenge(topicId: Long, groupId: Long): AppDataResult<SolvedExercise>

    /**
     * getTopicsQuantities gives totals per topic, while getTopicsUserQuantities gives the ids of
     * topics whose challenge the user completed.
     */
    suspend fun getTopicsQuantities(): AppDataResult<TopicsQuantities>

    suspend fun getTopicsUserQuantities(): AppDataResult<TopicsUserQuantities>
}
