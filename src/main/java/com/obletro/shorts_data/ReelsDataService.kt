package com.obletro.shorts_data

import com.obletro.shorts_data.dto.ReelExerciseDto
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Query

interface ReelsDataService {
    /** The free reels, the same for every guest and free user. */
    @GET("reels/free")
    suspend fun getReelsFree(@Query("app") appHash: String): List<ReelExerciseDto>

    /** All reels, in an order of the user's own that seed keeps stable. */
    @GET("reels")
    suspend fun getReelsAuth(
        @Header("Authorization") authHeader: String,
        @Query("app") appHash: String,
        @Query("seed") seed: String,
    ): List<ReelExerciseDto>
}
