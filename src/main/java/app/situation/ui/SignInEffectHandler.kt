/*
 * Turns sign-in effects from two screens into one action: launching SignInActivity through the
 * external navigator with the given result launcher. The constructor used picks the mode, and the
 * effect is cast to match it: the four-argument one expects CasualSituationsEffect, the
 * three-argument one expects UiEffect.
 */
package app.situation.ui

import android.content.Intent
import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResultLauncher
import app.faq.ui.UiEffect
import app.navigation2.DestinationNavigator
import app.navigation2.ExternalNavigator
import com.obletro.core.login.SignInActivity
import kotlinx.coroutines.CoroutineScope

/**
 * Opens the sign-in screen for a sign-in effect; [kind] selects which effect type is handled.
 */
class SignInEffectHandler private constructor(
    private val kind: Int,
    private val host: ExternalNavigator,
    private val launcher: ActivityResultLauncher<Intent>,
    private val context: ComponentActivity
) : (CoroutineScope, Any) -> Unit {

    /**
     * Mode 0, for effects from the casual situations screen.
     */
    constructor(
        navigator: DestinationNavigator,
        host: ExternalNavigator,
        launcher: ActivityResultLauncher<Intent>,
        context: ComponentActivity
    ) : this(0, host, launcher, context)

    /**
     * Mode 1, for UiEffect values.
     */
    constructor(
        host: ExternalNavigator,
        launcher: ActivityResultLauncher<Intent>,
        context: ComponentActivity
    ) : this(1, host, launcher, context)

    override fun invoke(scope: CoroutineScope, effect: Any) {
        when (kind) {
            // Any other effect type makes this cast throw a ClassCastException.
            0 -> when (effect as CasualSituationsEffect) {
                CasualSituationsEffect.NavigateToSignIn -> {
                    host.launchAndTransition(
                        launcher,
                        Intent(context, SignInActivity::class.java)
                    )
                }
            }

            else -> when (effect as UiEffect) {
                // Builds the same SignInActivity intent from context as mode 0.
                UiEffect.SignIn -> {
                    host.launchAndTransition(
                        launcher,
                        Intent(context, SignInActivity::class.java)
                    )
                }
            }
        }
    }
}
