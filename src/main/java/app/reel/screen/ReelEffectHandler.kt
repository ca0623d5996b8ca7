/*
 * Turns effects emitted by the view model into UI work: scrolling the pager to its first page,
 * opening the sign-in or payment screen through the navigator, and expanding or hiding the bottom
 * sheet. Each instance is called with a scope and an effect, and it switches on the effect's type.
 * Suspending steps run in the scope given to the constructor. Screen launches run at once, on the
 * calling thread.
 */
package app.reel.screen

import android.content.Intent
import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResultLauncher
import androidx.compose.foundation.pager.PagerState
import androidx.compose.material3.BottomSheetScaffoldState
import androidx.compose.material3.ExperimentalMaterial3Api
import app.navigation2.ExternalNavigator
import com.obletro.core.login.SignInActivity
import com.obletro.payments.callout.PaymentCallOutActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

@OptIn(ExperimentalMaterial3Api::class)
internal class ReelEffectHandler(
    private val scope: CoroutineScope,
    private val launcher: ExternalNavigator,
    private val signInLauncher: ActivityResultLauncher<Intent>,
    private val activity: ComponentActivity,
    private val paymentLauncher: ActivityResultLauncher<Intent>,
    private val state: PagerState,
    private val snackbarState: BottomSheetScaffoldState,
) : (CoroutineScope, InvokeServiceLocatorCallback) -> Unit {

    /**
     * Types that this when does not list fall through and do nothing.
     */
    override fun invoke(coroutineScope: CoroutineScope, effectData: InvokeServiceLocatorCallback) {
        when (effectData.type) {
            ServiceLocatorCallbackType.REELS_LOADED -> {
                // scrollToPage suspends, so it must run inside a coroutine; launching here also
                // keeps the effect collector from waiting on it.
                scope.launch {
                    reelRefreshCoroutine(state)
                }
            }

            ServiceLocatorCallbackType.SIGN_IN_REQUESTED -> {
                launcher.launchAndTransition(
                    launcher = signInLauncher,
                    intent = Intent(activity, SignInActivity::class.java)
                )
            }

            ServiceLocatorCallbackType.UPGRADE_REQUESTED -> {
                launcher.launchAndTransition(
                    launcher = paymentLauncher,
                    intent = Intent(activity, PaymentCallOutActivity::class.java)
                )
            }

            // The sheet has zero peek height, so it is expanded rather than shown, which would
            // leave it out of sight.
            ServiceLocatorCallbackType.SHOW_BOTTOM_SHEET -> {
                scope.launch {
                    showSnackbarCoroutine(snackbarState)
                }
            }

            // A dropped voice closes the sheet by animating it to its hidden value.
            ServiceLocatorCallbackType.VOICE_DROPPED -> {
                scope.launch {
                    hideSnackbarCoroutine(snackbarState)
                }
            }
        }
    }
}
