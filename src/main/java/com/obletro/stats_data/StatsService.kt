/*
 * Retrofit declarations of the stats endpoints. Every request carries the Authorization header
 * passed in by the caller, and every path ends in a slash. Reads are GETs that return either a
 * per-level response or a list of entries; resets are DELETEs that return a MessageResponse.
 */
package com.obletro.stats_data

import com.obletro.core_data.exercises.MessageResponse
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Path

/** The user's stats per section, which the server computes from the answers the user posted. */
internal interface StatsService {
    /**
     * The answer is keyed by level (pet, fce, cae, cpe), which StatsMapper turns into one card per
     * level.
     */
    @GET("stats/use-of-english/")
    suspend fun getAlmeNiaStats(@Header("Authorization") authHeader: String): AlmeNiaStatsResponse

    @GET("stats/reading/")
    suspend fun getReadingStats(@Header("Authorization") authHeader: String): ReadingStatsResponse

    @GET("stats/listening/")
    suspend fun getListeningStats(@Header("Authorization") authHeader: String): ListeningStatsResponse

    @GET("stats/grammar/")
    suspend fun getGrammarStats(@Header("Authorization") authHeader: String): List<GrammarStats>

    @GET("stats/quizzes/")
    suspend fun getQuizzesStats(@Header("Authorization") authHeader: String): List<QuizzesStats>

    /**
     * category fills the path, so one endpoint serves every card category.
     */
    @GET("stats/english-cards/{category}/")
    suspend fun getEnglishCardsStats(
        @Header("Authorization") authHeader: String,
        @Path("category") category: String
    ): List<EnglishCardsStats>

    @GET("stats/fluency-texts/")
    suspend fun getBridaTiaStats(@Header("Authorization") authHeader: String): List<FluencyTextStats>

    @GET("stats/ai/")
    suspend fun getAIAppUserStats(@Header("Authorization") authHeader: String): AIAppStatsDto

    /** Clears the user's answers of a section (use-of-english, reading, listening, grammar, quizzes, fluency-texts). */
    @DELETE("stats/{section}/")
    suspend fun resetStats(
        @Header("Authorization") authHeader: String,
        @Path("section") section: String
    ): MessageResponse

    /**
     * English-card resets need the category, so they have their own path instead of going through
     * resetStats.
     */
    @DELETE("stats/english-cards/{category}/")
    suspend fun resetEnglishCardsStats(
        @Header("Authorization") authHeader: String,
        @Path("category") category: String
    ): MessageResponse
}
