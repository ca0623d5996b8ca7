package com.obletro.core_data.support

import com.obletro.core_data.exercises.MessageResponse
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST

interface SupportService {
    @POST("support/messages/")
    suspend fun contactSupport(
        @Header("Authorization") authHeader: String,
        @Body supportMessagePost: SupportMessagePost
    ): MessageResponse

    /** Mini apps send their messages without a session. */
    @POST("support/messages/mini/")
    suspend fun miniContactSupport(@Body supportMessagePost: SupportMessagePost): MessageResponse

    /** Whether the server has a confirmed purchase for the user. */
    @GET("support/paid/")
    suspend fun isUserPaid(@Header("Authorization") authHeader: String): Boolean
}
