/*
 * Declares the Retrofit calls for the english cards: topics per group with their cards and
 * challenges, a user's saved answers, posting and resetting solved challenges, and overall and
 * per-user counts. Calls that read or change a user's data take the Authorization value as their
 * first argument and send it unchanged as that header. The topic list and the overall counts send
 * none.
 */
package com.obletro.english_cards_data.data_service

import com.obletro.core_data.exercises.ExerciseUserAnswersRemote
import com.obletro.core_data.exercises.SolvedExerciseResponse
import com.obletro.core_data.exercises.SolvedTopicChallengeDelete
import com.obletro.core_data.exercises.SolvedTopicChallengePost
import com.obletro.english_cards_data.models.TopicCardRemote
import com.obletro.english_cards_data.models.TopicChallengeRemote
import com.obletro.english_cards_data.models.TopicRemote
import com.obletro.english_cards_data.models.TopicsQuantitiesRemote
import com.obletro.english_cards_data.models.TopicsUserQuantitiesRemote
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Path

/** English cards endpoints; the group is "vocabulary", "phrasal-verbs", "idioms" or "collocations". */
interface EnglishCardsDataService {
    @GET("english-cards/{group}/topics")
    suspend fun getTopics(@Path("group") groupName: String): List<TopicRemote>

    /**
     * Group and topic id are placed into the path, URL-encoded by Retrofit. For example, group
     * "idioms" and topic 7 request english-cards/idioms/topics/7/cards.
     */
    @GET("english-cards/{group}/topics/{topicId}/cards")
    suspend fun getTopicCards(
        @Header("Authorization") authHeader: String,
        @Path("group") groupName: String,
        @Path("topicId") topicId: Long,
    ): List<TopicCardRemote>

    @GET("english-cards/{group}/topics/{topicId}/challenges")
    suspend fun getTopicChallenges(
        @Header("Authorization") authHeader: String,
        @Path("group") groupName: String,
        @Path("topicId") topicId: Long,
    ): List<TopicChallengeRemote>

    /**
     * Unlike the other topic calls, this path has no group segment; the answers are picked by
     * topic id and type id alone.
     */
    @GET("english-cards/topics/{topicId}/groups/{typeId}/user-answers")
    suspend fun getChallengeUserAnswers(
        @Header("Authorization") authHeader: String,
        @Path("topicId") topicId: Long,
        @Path("typeId") typeId: Long,
    ): ExerciseUserAnswersRemote

    @POST("english-cards/challenges/solved")
    suspend fun postSolvedTopicChallenge(
        @Header("Authorization") authHeader: String,
        @Body solvedTopicChallengePost: SolvedTopicChallengePost,
    ): SolvedExerciseResponse

    /**
     * The reset is sent as a POST carrying a SolvedTopicChallengeDelete body, not as an HTTP
     * DELETE.
     */
    @POST("english-cards/challenges/reset")
    suspend fun deleteSolvedTopicChallenge(
        @Header("Authorization") authHeader: String,
        @Body solvedTopicChallengeDelete: SolvedTopicChallengeDelete,
    ): SolvedExerciseResponse

    @GET("english-cards/quantities")
    suspend fun getTopicsQuantities(): TopicsQuantitiesRemote

    @GET("english-cards/user-quantities")
    suspend fun getTopicsUserQuantities(@Header("Authorization") authHeader: String): TopicsUserQuantitiesRemote
}
