package com.obletro.core_domain.user_domain

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class MakeProUserUseCase @Inject constructor(
    private val authRepository: AuthRepository,
) {
    /**
     * Forwards to AuthRepository.makePro; forDebug is true when a caller omits it.
     */
    suspend operator fun invoke(forDebug: Boolean = true) {
        authRepository.makePro(forDebug)
    }
}
