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
) : (CoroutineScope, ReelEffect) -> Unit {

    /**
     * Only the constructor's scope launches work here. The coroutineScope argument is never read.
     */
    override fun invoke(coroutineScope: CoroutineScope, effectData: ReelEffect) {
        when (effectData) {
            ListeningExerciseState -> {
                // scrollToPage suspends, but invoke does not. So the scroll runs in a coroutine
                // and may finish after invoke has returned.
                scope.launch {
                    reelRefreshCoroutine(state)
                }
            }

            // This is the same launch as the sign-in action in ReelScreenContent. The result
            // arrives in signInLauncher's callback.
            ReelEffect.OpenSignIn -> {
                launcher.launchWithTransition(
                    launcher = signInLauncher,
                    intent = Intent(activity, SignInActivity::class.java)
                )
            }

            ReelEffect.OpenUpgrade -> {
                launcher.launchWithTransition(
                    launcher = paymentLauncher,
                    intent = Intent(activity, PaymentCallOutActivity::class.java)
                )
            }

            // The "snackbar" is the scaffold's bottom sheet. Showing it animates the sheet open.
            ReelEffect.ShowGenericErrorSnackbar -> {
                scope.launch {
                    showSnackbarCoroutine(snackbarState)
                }
            }

            ReelEffect.HideGenericErrorSnackbar -> {
                scope.launch {
                    hideSnackbarCoroutine(snackbarState)
                }
            }
        }
    }
}
