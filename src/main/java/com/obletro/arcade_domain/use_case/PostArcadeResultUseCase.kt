/*
 * Passes the level reached in an arcade game to the repository, which posts it and returns the
 * best record and position as an AppDataResult.
 */
package com.obletro.arcade_domain.use_case

import com.obletro.core_domain.app_data_result.AppDataResult
import com.obletro.core_domain.arcade.ArcadeRepository
import com.obletro.core_domain.quiz.ArcadeResultEntity
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class PostArcadeResultUseCase @Inject constructor(private val arcadeRepository: ArcadeRepository) {
    suspend operator fun invoke(level: Int): AppDataResult<ArcadeResultEntity> = arcadeRepository.postArcadeResult(level)
}
