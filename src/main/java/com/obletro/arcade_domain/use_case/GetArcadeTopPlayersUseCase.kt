/*
 * Gives the repository's top-ten arcade players, either as the whole data result or reduced to the
 * level of the first entry.
 */
package com.obletro.arcade_domain.use_case

import com.obletro.core_domain.app_data_result.AppDataResult
import com.obletro.core_domain.arcade.ArcadeRepository
import com.obletro.core_domain.arcade.TopArcadePlayerEntity
import com.obletro.core_domain.extensions.getOrNull
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class GetArcadeTopPlayersUseCase @Inject constructor(private val arcadeRepository: ArcadeRepository){

    suspend operator fun invoke(): AppDataResult<List<TopArcadePlayerEntity>> {
        return arcadeRepository.getTop10ArcadePlayers()
    }

    /**
     * Calls the repository again instead of reusing an earlier result. It returns null when
     * getOrNull yields null or the list is empty, and which player's level it reads depends on the
     * order the repository returns.
     */
    suspend fun getTop10MinimumResult(): Int? {
        val result = arcadeRepository.getTop10ArcadePlayers().getOrNull()
        return result?.firstOrNull()?.level
    }
}
