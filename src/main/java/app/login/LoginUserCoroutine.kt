/*
 * Logs the given user in through the handler's user manager, then invokes the token-sending use
 * case, in that order.
 */
package app.login

import com.obletro.core_domain.user_domain.User

class LoginUserCoroutine(
    private val repository: SignInHandler,
    private val user: User
) {

    suspend fun run() {
        repository.userManager.loginUser(user)
        repository.sendTokenUseCase.invoke()
    }
}
