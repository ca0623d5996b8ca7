/*
 * Turns the outcome of a Firebase credential sign-in into either a provider sign-in on the handler
 * or an error report. On success it reads the current Firebase user, requires a non-blank email,
 * and launches the handler's signInWithProvider in the given coroutine scope, passing the success
 * reducer and error callback through. On failure it reports the handler's unavailable message for
 * display, plus a log string built from the task's exception message, cause and stack trace.
 */
package app.login

import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.firebase.auth.AuthResult
import com.google.firebase.auth.FirebaseAuth
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class FacebookSignInListener(
    val errorCallback: (String /*error*/, String? /*error log*/) -> Unit,
    val coroutineScope: CoroutineScope,
    val repository: SignInHandler,
    val onSuccess: ScreenStateReducer<String, Unit>
) : OnCompleteListener<AuthResult> {
    override fun onComplete (task: Task<AuthResult>) {
        if (task.isSuccessful) {
            val firebaseUser = FirebaseAuth.getInstance().currentUser
            // isNullOrBlank is also true when currentUser is null, so a missing user ends up on
            // this error path too.
            if (firebaseUser?.email.isNullOrBlank()) {
                errorCallback(
                    "Email is required. To continue, please allow Facebook to share your email address with us.",
                    null
                )
            } else {
                coroutineScope.launch {
                    repository.signInWithProvider(
                        firebaseUser?.email ?: "",
                        firebaseUser?.displayName ?: "${repository.coreAppData.appName} user",
                        firebaseUser?.photoUrl?.toString() ?: "",
                        "Facebook",
                        "fir_${firebaseUser?.uid}",
                        onSuccess,
                        errorCallback
                    )
                }
            }
        } else {
            val providerUsualErrorMsg = repository.providerUnavailableMessage(false)
            val firebaseAuthErrorMsg = task.exception?.message
            val error = task.exception?.cause
            val stackTrace = task.exception?.stackTrace

            errorCallback(
                providerUsualErrorMsg,
                "Facebook Sign In Failure: ${firebaseAuthErrorMsg}\n" +
                        "Cause: ${error}\n" +
                        "Stack: ${stackTrace}"
            )
        }
    }
}
