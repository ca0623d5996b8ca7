/*
 * Picks one of three views from the current ShortsState. It shows a centered loader while loading,
 * or a connectivity banner whose button calls loadReels when emptyView is set, or else the reel
 * pager. The pager gets a sign-in action only when there is no user, and an upgrade action only
 * for a signed-in user who is not pro. In all other cases it receives empty lambdas. It is padded
 * by the scaffold's top inset, and by the bottom inset unless in fullscreen.
 */
package app.reel.screen

import android.content.Intent
import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResultLauncher
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.connectivity.ConnectivityBanner
import app.common.ReelLoading
import app.shorts.ui.ReelPager
import app.navigation2.ExternalNavigator
import com.obletro.core.login.SignInActivity
import com.obletro.payments.callout.PaymentCallOutActivity

// --- Main Screen ---
@Composable
fun ReelScreenContent(
    viewModel: ShortsViewModel,
    isFullscreen: Boolean,
    launcher: ExternalNavigator,
    signInLauncher: ActivityResultLauncher<Intent>,
    activity: ComponentActivity,
    paymentLauncher: ActivityResultLauncher<Intent>,
    state: PagerState,
    screenState: State<ShortsState>,
    paddingValues: PaddingValues
) {
    // Reading value here subscribes this composable, so each state change recomposes it.
    val s = screenState.value
    // Initial load
    if (s.loading) {
        // Loading takes precedence, so a stale emptyView is not drawn while a reload runs.
        ReelLoading(Alignment.Center, s.colorAccent)
    } else if (s.emptyView != null) {
        // The non-null assertion holds because the branch condition checked emptyView just before.
        ConnectivityBanner(data = s.emptyView!!, onTapCtaAction = remember(viewModel) {
            { viewModel.loadReels() }
        }
        )

    } else {

        // When the activity is the task root, no bottom inset is applied
        val bottomPadding = if (!isFullscreen) paddingValues.calculateBottomPadding() else 0.dp

        // Handlers
        val onSignInHandler: (() -> Unit)? =
            if (s.user == null) {
                // Keyed on its inputs, so the lambda keeps the same identity across recompositions
                // until one of them changes.
                remember(launcher, signInLauncher, activity) {
                    {
                        launcher.launchAndTransition(
                            launcher = signInLauncher,
                            intent = Intent(activity, SignInActivity::class.java)
                        )
                    }
                }
            } else null
        // The two conditions exclude each other, so at most one of the sign-in and upgrade actions
        // is non-null.
        val onUpgradeHandler: (() -> Unit)? =
            if (s.user != null && !s.user.isPro) {
                remember(launcher, paymentLauncher, activity) {
                    {
                        launcher.launchAndTransition(
                            launcher = paymentLauncher,
                            intent = Intent(activity, PaymentCallOutActivity::class.java)
                        )
                    }
                }
            } else null
        // Keyed on the view model, so the same handler instance survives recompositions.
        val onPageChanged = remember(viewModel) { PageChangedHandler(viewModel) }

        ReelPager(
            modifier = Modifier.padding(
                top = paddingValues.calculateTopPadding(),
                bottom = bottomPadding
            ),
            state = state,
            items = s.reelItems,
            reelActions = ReelItemsHolder(viewModel),
            userColor = s.colorAccent,
            user = s.user,
            appLevel = s.appLevel,
            onSignIn = onSignInHandler ?: {},
            onPayment = onUpgradeHandler ?: {},
            onPageChanged = onPageChanged
        )
    }
}
