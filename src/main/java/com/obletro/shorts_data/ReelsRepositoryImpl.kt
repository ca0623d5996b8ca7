/*
 * Fetches reels for guests or signed-in users through ReelsDataService, always sending the app
 * hash, and maps the DTO list into domain exercises with ReelsExerciseMapper.
 */
package com.obletro.shorts_data

import android.content.Context
import com.obletro.core_data.CoreAppData
import com.obletro.core_data.auth.AuthManager
import com.obletro.core_data.extensions.safeCall
import com.obletro.core_domain.app_data_result.AppDataResult
import com.obletro.shorts_data.base.HashGenerator
import com.obletro.shorts_data.mapper.ReelsExerciseMapper
import com.obletro.shorts_domain.ReelExerciseEntity
import com.obletro.shorts_domain.ReelsRepository
import javax.inject.Inject

class ReelsRepositoryImpl @Inject constructor(
    val context: Context,
    private val reelsDataService: ReelsDataService,
    private val reelsExerciseMapper: ReelsExerciseMapper,
    private val authManager: AuthManager,
    private val coreAppData: CoreAppData,
    private val hashGenerator: HashGenerator,
) : ReelsRepository {
    /**
     * On the guest path there is no header or seed, only the app hash; the mapper drops reels of
     * unknown kinds.
     */
    override suspend fun getReelsFree(): AppDataResult<List<ReelExerciseEntity>> = safeCall(
        apiCall = { reelsDataService.getReelsFree(coreAppData.appHash) },
        mapping = reelsExerciseMapper::from,
    )

    /** The seed is the user's hash, so each user gets the reels in an order of their own. */
    override suspend fun getReelsAuth(): AppDataResult<List<ReelExerciseEntity>> = authManager.authRequest {
        // The header and the user are read inside apiCall, at request time. With no user,
        // generate(null) hashes the text "null", so every such request gets the same seed.
        safeCall(
            apiCall = {
                reelsDataService.getReelsAuth(authManager.getAuthHeader(), coreAppData.appHash, hashGenerator.generate(authManager.getUser()?.id))
            },
            mapping = reelsExerciseMapper::from,
        )
    }
}
