/*
 * Declares the Retrofit calls for the casual situations list and one situation by id. Only the
 * detail call takes the Authorization header.
 */
package com.obletro.casual_situations_data

import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Path

interface CasualSituationsService {
    @GET("casual-situations")
    suspend fun getCasualSituationsList(): List<CasualSituationListItemDto>

    /**
     * id fills the path, so 12 requests "casual-situations/12".
     */
    @GET("casual-situations/{id}")
    suspend fun getCasualSituationItem(
        @Header("Authorization") authHeader: String,
        @Path("id") id: Long,
    ): CasualSituationItemDto
}
