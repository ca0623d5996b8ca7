package com.obletro.core_data.auth

import com.obletro.core_data.exercises.MessageResponse
import com.obletro.core_data.user_data.CancelUserAccountResponse
import com.obletro.core_data.user_data.UserObject
import okhttp3.MultipartBody
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Multipart
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Part

/** The user's account on the server: sign-in, profile, push token, reset and cancel. */
interface AuthDataService {
    /** Finds the user of this sign-in (by uid) or creates one; the answer carries the session token. */
    @POST("users/login/")
    suspend fun getHttpUser(@Body httpUserPost: HttpUserPost): UserObject

    @POST("users/login/mini/")
    suspend fun getMiniHttpUser(@Body miniHttpUserPost: MiniHttpUserPost): UserObject

    @GET("users/me/")
    suspend fun getUser(@Header("Authorization") authHeader: String): UserObject

    @PUT("users/me/")
    suspend fun updateUserInfo(
        @Header("Authorization") authHeader: String,
        @Body updateUserInfoPost: UpdateUserInfoPost
    ): UserObject

    @PATCH("users/me/level/")
    suspend fun updateUserLevel(
        @Header("Authorization") authHeader: String,
        @Body level: Map<String, String>
    ): UserObject

    @Multipart
    @POST("users/me/avatar/")
    suspend fun updateUserAvatar(
        @Header("Authorization") authHeader: String,
        @Part image: MultipartBody.Part
    ): UserObject

    @POST("users/me/push-token/")
    suspend fun savePushToken(
        @Header("Authorization") authHeader: String,
        @Body savePushTokenPost: SavePushTokenPost
    ): MessageResponse

    @POST("users/me/push-token/mini/")
    suspend fun savePushTokenMiniApps(
        @Header("Authorization") authHeader: String,
        @Body savePushTokenMiniAppsPost: SavePushTokenMiniAppsPost
    ): MessageResponse

    /** Clears the user's answers and progress; the account stays. */
    @POST("users/me/reset/")
    suspend fun resetUserAccount(@Header("Authorization") authHeader: String): MessageResponse

    /** Deletes the account. */
    @DELETE("users/me/")
    suspend fun cancelUserAccount(@Header("Authorization") authHeader: String): CancelUserAccountResponse

    /** Checks a session token; the answer carries the user and the token to use from now on. */
    @POST("users/token/refresh/")
    suspend fun refreshToken(@Body refreshTokenPost: RefreshTokenPost): UserObject

    @POST("errors/")
    suspend fun reportError(
        @Header("Authorization") authHeader: String,
        @Body error: Map<String, String>
    ): MessageResponse
}
