package com.obletro.payments_data

import com.obletro.core_data.user_data.UserObject
import com.obletro.payments_domain.PaymentsAvailableResponse
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Path

interface PaymentsDataService {
    /** Where payments can be made (web, iOS, Android). */
    @GET("payments/available/")
    suspend fun getPaymentsAvailable(): PaymentsAvailableResponse

    /** Reports a purchase of the kind named by which (one-time, consumable, repurchase, subscription). */
    @POST("payments/paid/")
    suspend fun setPaid(
        @Header("Authorization") authHeader: String,
        @Body setPaidPost: SetPaidPost
    ): UserObject

    /** Asks the server to check a purchase of the kind (one-time, one-time-new, subscription). */
    @POST("payments/refresh/{kind}/")
    suspend fun refreshUserWithPurchase(
        @Header("Authorization") authHeader: String,
        @Path("kind") kind: String,
        @Body purchaseTokenPost: PurchaseTokenPost
    ): UserObject
}
