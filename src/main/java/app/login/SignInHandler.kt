/*
 * Signs a user in on the backend after a Google or Facebook login and reports the outcome through
 * callbacks. signInWithProvider fetches the user with GetHttpUserUseCase, using its mini call in
 * mini apps. On success it logs the user in, sends a token outside mini apps, and calls onSuccess.
 * On an EmptyView result it calls onError. It then reloads any current Firebase user.
 */
package app.login

import androidx.credentials.CredentialManager
import com.facebook.CallbackManager
import com.google.firebase.auth.FirebaseAuth
import com.obletro.core_data.CoreAppData
import com.obletro.core_data.user_data.UserManager
import com.obletro.core_domain.app_ui_result.AppUiResult
import com.obletro.core_domain.user_domain.GetHttpUserUseCase
import com.obletro.core_domain.user_domain.SendTokenUseCase
import com.obletro.core_domain.user_domain.User
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class SignInHandler(
    val getHttpUserUseCase: GetHttpUserUseCase,
    val userManager: UserManager,
    val credentialManager: CredentialManager,
    val facebookCallbackManager: CallbackManager,
    val sendTokenUseCase: SendTokenUseCase,
    val coreAppData: CoreAppData
) {

    /**
     * Builds the message shown to the user. For example, isGoogle false gives "Facebook login is
     * temporarily unavailable..." followed by the configured website.
     */
    fun providerUnavailableMessage(isGoogle: Boolean): String {
        val providerName = if (isGoogle) "Google" else "Facebook"
        val baseUrl = coreAppData.website
        return "$providerName login is temporarily unavailable. You can continue using the app at $baseUrl while we fix the issue."
    }

    suspend fun signInWithProvider(
        email: String,
        fullName: String,
        pictureUrl: String,
        signInProvider: String,
        id: String,
        onSuccess: (String) -> Unit,
        onError: (String, String) -> Unit
    ) {
        val miniApp = coreAppData.isMiniApp
        // Only mini apps pass appLevel. Both calls send platform "Android" and use the provider id
        // as the username.
        val result = if (miniApp) {
            getHttpUserUseCase.mini(
                username = id,
                email = email,
                fullName = fullName,
                signInProvider = signInProvider,
                platform = "Android",
                pictureUrl = pictureUrl,
                appLevel = coreAppData.appLevel
            )
        } else {
            getHttpUserUseCase(
                username = id,
                email = email,
                fullName = fullName,
                signInProvider = signInProvider,
                platform = "Android",
                pictureUrl = pictureUrl
            )
        }
        if (result is AppUiResult.Success) {
            val user = result.data as User
            if (miniApp) {
                // Login runs in GlobalScope, so onSuccess below is called without waiting for
                // loginUser or sendTokenUseCase to finish.
                GlobalScope.launch {
                    userManager.loginUser(user)
                }
            } else {
                GlobalScope.launch {
                    userManager.loginUser(user)
                    // Only non-mini apps send the token, and they do so after loginUser returns in
                    // the same coroutine.
                    sendTokenUseCase()
                }
            }
            onSuccess(email)
        }

        // Results other than Success and EmptyView call neither callback.
        if (result is AppUiResult.EmptyView) {
            val emptyResult = result as AppUiResult.EmptyView
            // Any provider string other than exactly "Google" gets the Facebook wording.
            val isGoogle = when (signInProvider) {
                "Google" -> true
                else -> false
            }
            // The second argument puts "Mobile OAuth Failure: " in front of the EmptyView message.
            onError(
                providerUnavailableMessage(isGoogle),
                "Mobile OAuth Failure: ${emptyResult.message}"
            )
        }

        // Hands the current Firebase user, if any, to the backend of its own FirebaseAuth instance
        val currentUser = FirebaseAuth.getInstance().currentUser
        // This step runs whatever the result was, even after onError.
        if (currentUser != null) {
            currentUser.reload()
        }
    }
}
