package com.obletro.level_test_data

import com.obletro.core_data.exercises.MessageResponse
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST

interface LevelTestDataService {
    /** Records the level a finished test gave the user. */
    @POST("level-test/results")
    suspend fun postUserLevel(
        @Header("Authorization") authHeader: String,
        @Body postUserLevel: PostUserLevel,
    ): MessageResponse
}
