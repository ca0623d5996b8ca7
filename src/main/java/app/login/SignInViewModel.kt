/*
 * Drives the sign-in screen: it handles actions, updates SignInScreenState through reduceState and
 * sends one-off effects such as navigation or a finished result. Construction wires up the
 * Facebook flow. Login results registered on the handler's callback manager reach a Facebook
 * callback, which exchanges the access token for a Firebase credential and hands the completion to
 * FacebookSignInListener. Google results arrive as actions and go straight to the handler's
 * provider sign-in.
 */
package app.login

import androidx.lifecycle.viewModelScope
import exercise.BaseViewModel
import com.obletro.core.base.Action
import com.obletro.core.base.Effect
import app.navigation.NavigateTo
import app.navigation.NavigateToScreen
import com.facebook.FacebookCallback
import com.facebook.FacebookException
import com.facebook.internal.CallbackManagerImpl
import com.facebook.login.LoginManager
import com.facebook.login.LoginResult
import com.google.firebase.auth.FacebookAuthProvider
import com.google.firebase.auth.FirebaseAuth
import com.obletro.core_data.CoreAppData
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class SignInViewModel @Inject constructor(
    val repository: SignInHandler,
    val coreAppData: CoreAppData
) : BaseViewModel<SignInScreenState, Effect>() {

    init {
        val coroutineScope = viewModelScope
        val onSuccess = ScreenStateReducer<String, Unit>(this, 4)
        val callbackmgr = ErrorClearer<Unit>(this, 1)
        // The log text in the second argument is ignored; only the display message reaches the
        // state, and loading is switched off.
        val errorCallback: (String, String?) -> Unit = { displayError, _ ->
            reduceState { copy(error = displayError, loading = false) }
        }
        val callback = LoginManager.getInstance()
        val facebookCallback = object : FacebookCallback<LoginResult> {
            override fun onSuccess(result: LoginResult) {
                val credential = FacebookAuthProvider.getCredential(result.accessToken.token)
                FirebaseAuth.getInstance().signInWithCredential(credential)
                    .addOnCompleteListener(FacebookSignInListener(errorCallback, coroutineScope, repository, onSuccess))
            }

            override fun onCancel() {
                callbackmgr.invoke()
            }

            override fun onError(error: FacebookException) {
                errorCallback(repository.providerUnavailableMessage(false), error.message)
            }
        }
        // Registration needs the concrete CallbackManagerImpl, so any other implementation makes
        // the view model's construction throw.
        val callbackManager = repository.facebookCallbackManager as? CallbackManagerImpl
            ?: throw FacebookException("Unexpected CallbackManager, please use the provided Factory.")
        val requestCode = CallbackManagerImpl.RequestCodeOffset.Login.toRequestCode()
        // Results for the login request code are passed to the login manager with
        // facebookCallback, which then fires onSuccess, onCancel or onError.
        val callback2 = CallbackManagerImpl.Callback { resultCode, data ->
            callback.onActivityResult(resultCode, data, facebookCallback)
        }
        callbackManager.registerCallback(requestCode, callback2)
    }

    override fun getScreenState(): SignInScreenState {
        return SignInScreenState(null, coreAppData.website, false)
    }

    override suspend fun handleAction (signInAction: Action) {
        // Any action that is not a SignInAction fails this cast with a ClassCastException.
        val action = signInAction as SignInAction
        when (action) {
            is GoogleSignInButtonTapped -> {
                // This only clears the error and shows loading; no sign-in is started in this
                // branch.
                reduceState { copy(error = null, loading = true) }
            }
            is FacebookSignInButtonTapped -> {
                reduceState { copy(error = null, loading = true) }
                val activity = action.activity

                val callback = LoginManager.getInstance()

                // Email is requested because FacebookSignInListener reports an error for users
                // without one; the result returns through the callback registered in init.
                callback.logInWithReadPermissions(activity, listOf("email", "public_profile"))
            }
            ScreenNavigation.ToLevelTest -> {
                sendEffect(NavigateToScreen(NavigateTo.LEVEL_TEST))
            }
            ScreenNavigation.ContinueWithEmailAdress -> {
                // The ErrorClearer effect is sent only when the current error contains the
                // website; a null error or any other message does nothing.
                if (getCurrentScreenState().error?.contains(coreAppData.website) == true) {
                    sendEffect(ErrorClearer<Effect>(this, 0))
                }
            }
            is GoogleLoginFailed -> {
                // Index 2 keeps the website, sets the handler's unavailable message and turns
                // loading off.
                reduceState(ScreenStateReducer(this, 2))
            }
            is GoogleLoginSuccessful -> {
                // Missing email, name, photo or id become empty strings.
                repository.signInWithProvider(
                    action.user.email ?: "",
                    action.user.displayName ?: "",
                    action.user.photoUrl?.toString() ?: "",
                    "Google",
                    action.user.id ?: "",
                    ScreenStateReducer<String, Unit>(this, 3),
                    { displayError, _ ->
                        reduceState { copy(error = displayError, loading = false) }
                    }
                )
            }
            GoogleLoginUnsuccessful -> {
                reduceState { copy(error = null, loading = false) }
            }
            CloseButtonTapped -> sendEffect(NavigateBackToWebsite)
            ScreenNavigation.TapColoredButton -> {
                reduceState { copy(error = null, loading = true) }
            }
        }
    }
}
