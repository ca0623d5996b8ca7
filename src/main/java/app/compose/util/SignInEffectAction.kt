package app.compose.util

import android.app.PendingIntent
import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.IntentSenderRequest
import app.navigation2.ExternalNavigator
import com.obletro.core.base.Effect
import support.SupportEffects

/**
 * Handles a screen's effects that need sign-in: [SupportEffects.OpenSignIn] starts the sign-in
 * screen through [signInLauncher], whose result goes back to the screen's view model.
 */
class ListeningLandingUiUtils(
    private val externalNavigator: ExternalNavigator,
    private val signInLauncher: ActivityResultLauncher<IntentSenderRequest>,
    private val activity: ComponentActivity,
) : (Effect) -> Unit {
    override fun invoke(effect: Effect) {
        if (effect == SupportEffects.OpenSignIn) {
            val intent = externalNavigator.createActivityIntent("com.obletro.core.login.SignInActivity")
            val pendingIntent = PendingIntent.getActivity(activity, 0, intent, PendingIntent.FLAG_IMMUTABLE)
            signInLauncher.launch(IntentSenderRequest.Builder(pendingIntent.intentSender).build())
        }
    }
}
