/*
 * Hands on the repository's arcade callout as it is, leaving any failure as an AppDataResult for
 * the caller to map.
 */
package com.obletro.core_domain.arcade

import com.obletro.core_domain.app_data_result.AppDataResult
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class GetArcadeCalloutUseCase @Inject constructor(private val arcadeRepository: ArcadeRepository) {
    suspend operator fun invoke(): AppDataResult<ArcadeCalloutEntity> = arcadeRepository.getArcadeCallout()
}
