/*
 * Turns emitted effects into navigation, with a mode fixed by the chosen constructor: 0 for quiz
 * landing effects, 1 for topic effects. The two public constructors take the same four types, and
 * only the order of the first two parameters selects the mode. invoke casts the effect to
 * ViewEffect or UiEffectBase depending on the mode, so an effect from the other family throws a
 * ClassCastException. Screen changes go through ExternalNavigator, and back steps go through
 * navController.
 */
package app.quiz2

import android.content.Intent
import androidx.activity.ComponentActivity
import app.navigation2.ExternalNavigator
import app.ui.content.OpenChallenges as OpenChallengesAction
import app.ui.content.UiEffectBase
import app.ui.content.UiEffectItem
import com.obletro.core.login.SignInActivity
import com.obletro.payments.callout.PaymentCallOutActivity
import androidx.activity.result.ActivityResultLauncher
import kotlinx.coroutines.CoroutineScope
import androidx.navigation.NavHostController as AnalyticsLogger

class EffectHandler private constructor(
    private val mode: Int,
    private val navigator: ExternalNavigator,
    private val navController: AnalyticsLogger,
    private val signInLauncher: ActivityResultLauncher<Intent>,
    private val activity: ComponentActivity,
) : Function2<CoroutineScope, Any?, Unit> {

    // Handles the quiz landing effects.
    constructor(
        navigator: ExternalNavigator,
        navController: AnalyticsLogger,
        signInLauncher: ActivityResultLauncher<Intent>,
        activity: ComponentActivity,
    ) : this(0, navigator, navController, signInLauncher, activity)

    // Handles the topic effects.
    constructor(
        navController: AnalyticsLogger,
        navigator: ExternalNavigator,
        signInLauncher: ActivityResultLauncher<Intent>,
        activity: ComponentActivity,
    ) : this(1, navigator, navController, signInLauncher, activity)

    override fun invoke(scope: CoroutineScope, effect: Any?) {
        when (mode) {
            // An effect matched by no branch falls through with nothing done.
            0 -> when (val viewEffect = effect as ViewEffect) {
                MenuItemAction.NavigateToSignIn -> navigator.openSignIn()
                MenuItemAction.NavigateToArcade -> navigator.openArcade(fromDrawer = false)
                MenuItemAction.NavigateBack -> navController.popBackStack()
                // The payment screen is launched through signInLauncher, so its result returns to
                // the same callback as sign-in.
                MenuItemAction.NavigateToPaymentCallOut -> {
                    val intent = Intent(activity, PaymentCallOutActivity::class.java)
                    navigator.launchAndTransition(signInLauncher, intent)
                }

                is DisplayQuiz -> navigator.openQuiz(viewEffect.number, viewEffect.id, viewEffect.level, viewEffect.color)
            }

            else -> when (val uiEffect = effect as UiEffectBase) {
                UiEffectItem.NavigateBack -> navController.popBackStack()
                is OpenChallengesAction -> {
                    // Topic id, colour, name and group name travel as four extras, and the exit
                    // animation plays after the start.
                    val intent = navigator.createActivityIntent("com.obletro.english_cards.challenges.TopicChallengesActivity")
                    intent.putExtra("topicId", uiEffect.topicId)
                    intent.putExtra("topicColor", uiEffect.topicColor)
                    intent.putExtra("topicName", uiEffect.topicName)
                    intent.putExtra("englishCardsGroupName", uiEffect.englishCardsGroupName)
                    navigator.startIntent(intent)
                    navigator.applyExitTransition()
                }

                // Here sign-in goes through the launcher so that a result comes back, unlike the
                // mode 0 sign-in, which uses openSignIn.
                UiEffectItem.NavigateToSignIn -> {
                    val intent = Intent(activity, SignInActivity::class.java)
                    navigator.launchAndTransition(signInLauncher, intent)
                }
            }
        }

    }
}
