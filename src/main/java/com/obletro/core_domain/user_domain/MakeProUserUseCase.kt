package com.obletro.core_domain.user_domain

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class MakeProUserUseCase @Inject constructor(
    private val authRepository: AuthRepository,
) {
    /**
     * Forwards to AuthRepository.makePro; pro is true when a caller omits it.
     */
    suspend operator fun invoke(pro: Boolean = true) {
        authRepository.makePro(pro)
    }
}
