/*
 * Turns one-shot UI effects into navigation. The kind given at construction decides whether the
 * effect is read as a MenuItemAction or as a UiEffect. Each case then does one of two things: it
 * navigates to an in-app destination, or it launches the sign-in or payment activity through the
 * external navigator with the matching result launcher. The handler is a two-argument function
 * taking a coroutine scope and the effect, so it fits wherever such a callback is expected, and
 * the scope itself is not used.
 */
package app.arcade.ui

import android.content.Intent
import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResultLauncher
import app.navigation2.DestinationNavigator
import app.navigation2.ExternalNavigator
import casual.situations.ui.CasualSituationDetail
import casual.situations.ui.GoToTopicDetail
import casual.situations.ui.ShowSnackbar
import casual.situations.ui.UiEffect
import com.obletro.core.login.SignInActivity
import com.obletro.payments.callout.PaymentCallOutActivity
import kotlinx.coroutines.CoroutineScope

class ArcadeEffectHandler(
    private val navigator: DestinationNavigator,
    private val externalNavigator: ExternalNavigator,
    private val signInLauncher: ActivityResultLauncher<Intent?>,
    private val activity: ComponentActivity,
    private val paymentLauncher: ActivityResultLauncher<Intent?>,
    private val kind: Int
) : Function2<CoroutineScope, Any?, Unit> {

    override fun invoke(
        scope: CoroutineScope,
        effect: Any?
    ) {
        // Kind 0 expects MenuItemAction effects and every other kind expects UiEffect effects; an
        // effect of the other type fails the cast with a ClassCastException.
        when (kind) {
            0 -> if ((effect as MenuItemAction) == MenuItemAction.Primary) {
                navigator.navigate(
                    destination = ExerciseHomeDestination,
                    false,
                )
            } else if (effect == MenuItemAction.SignIn) {
                val intent = Intent(activity, SignInActivity::class.java)
                externalNavigator.launchWithTransition(signInLauncher, intent)
            } else {
                if (effect != MenuItemAction.Payment) {
                    // Any MenuItemAction other than Primary, SignIn and Payment ends here, so a
                    // new case needs its own branch above.
                    throw NoWhenBranchMatchedException()
                }
                val intent2 = Intent(activity, PaymentCallOutActivity::class.java)
                externalNavigator.launchWithTransition(paymentLauncher, intent2)
            }
            else -> {
                effect as UiEffect
                // A topic-detail effect carries the id that becomes the topicId of the
                // CasualSituationDetail destination.
                if (effect is GoToTopicDetail) {
                    navigator.navigate(
                        destination = CasualSituationDetail(
                            topicId = effect.id,
                        ),
                        false,
                    )
                } else if (effect == ShowSnackbar.INSTANCE) {
                    val intent = Intent(activity, SignInActivity::class.java)
                    externalNavigator.launchWithTransition(signInLauncher, intent)
                } else {
                    // Only the two ShowSnackbar instances are handled; any other UiEffect throws
                    // here.
                    if (effect != ShowSnackbar.ALTERNATE_INSTANCE) {
                        throw NoWhenBranchMatchedException()
                    }
                    val intent2 = Intent(activity, PaymentCallOutActivity::class.java)
                    externalNavigator.launchWithTransition(paymentLauncher, intent2)
                }
            }
        }
    }

}
