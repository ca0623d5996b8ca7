/*
 * Hosts the reels screen. It collects the view model's state, builds the pager state and a bottom
 * sheet that starts hidden, and registers sign-in and payment result launchers. It then routes
 * view model effects into a ReelEffectHandler. Sign-in results go to SignInResultHandler; payment
 * results refresh the user. Resume events and changes in the sheet's value are reported back to
 * the view model. The sheet and the main content share one scope, one sheet state and one state
 * holder.
 */
@file:JvmName("ReelScreenKt")

package app.reel.screen

import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material3.BottomSheetScaffold
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SheetValue
import androidx.compose.material3.rememberBottomSheetScaffoldState
import androidx.compose.material3.rememberStandardBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.hilt.navigation.compose.hiltViewModel
import app.locals.LocalDefaults
import app.locals.LocalParentActivityProvider
import androidx.compose.ui.unit.dp
import app.navigation2.ExternalNavigator
import app.util3.AppUtils
import effects.ObserveEffects
import effects.OnResumeEffect
import kotlinx.coroutines.launch

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ReelScreen(
    viewModel: ShortsViewModel = hiltViewModel(),
) {
    val screenState = viewModel.getStateFlow().collectAsState()
    // initialPage only matters when the pager state is first created; later changes to
    // currentPagerPage do not move the pager.
    val initialPage = screenState.value.currentPagerPage
    // The page count lambda reads the latest reel items, so the count follows the state without
    // recreating the pager.
    val pagerState = rememberPagerState(initialPage = initialPage) {
        screenState.value.reelItems.size
    }
    val scope = rememberCoroutineScope()
    // The cast throws if the provided navigator is not an ExternalNavigator.
    val launcher = LocalDefaults.localNavigator.current as ExternalNavigator
    val activity = LocalParentActivityProvider.localParentActivity.current
    val holder = rememberBottomSheetScaffoldState(
        bottomSheetState = rememberStandardBottomSheetState(
            initialValue = SheetValue.Hidden,
            skipHiddenState = false
        )
    )
    // A task root counts as fullscreen, and ReelScreenContent then drops the bottom inset.
    val isFullscreenMode = activity.isTaskRoot

    val signInLauncher = AppUtils.rememberActivityResultLauncher(
        onResult = remember(viewModel) { SignInResultHandler(viewModel) })
    // The result itself is ignored: the user is refreshed after every return from the payment
    // screen, whatever its result code.
    val onPaymentResult: (ActivityResult) -> Unit = remember(scope, viewModel) {
        { scope.launch { viewModel.refreshUser() } }
    }
    val paymentLauncher = rememberLauncherForActivityResult(
        ActivityResultContracts.StartActivityForResult(),
        onPaymentResult
    )

    // Rebuilt whenever any listed dependency changes, so the handler never keeps an old launcher
    // or sheet state.
    val effectHandler = remember(
        scope, pagerState, launcher, signInLauncher, activity, paymentLauncher, holder
    ) {
        ReelEffectHandler(
            scope = scope,
            launcher = launcher,
            signInLauncher = signInLauncher,
            activity = activity,
            paymentLauncher = paymentLauncher,
            state = pagerState,
            snackbarState = holder
        )
    }
    // Each effect from effectFlow is handled with this composition's scope.
    ObserveEffects(viewModel.effectFlow, null) { effectHandler(scope, it) }

    // Remembered on the view model so OnResumeEffect receives a stable callback.
    val onResume: () -> Unit = remember(viewModel) { { viewModel.onResume() } }
    OnResumeEffect(null, onResume)

    val sheetValue = holder.bottomSheetState.currentValue
    // Keyed on the settled value, so it runs again only when the sheet lands in a new state, such
    // as going from Hidden to Expanded.
    LaunchedEffect(sheetValue) {
        viewModel.onSheetValueChanged(holder.bottomSheetState.currentValue)
    }

    // With a zero peek height the sheet stays out of sight until it is expanded.
    BottomSheetScaffold(
        scaffoldState = holder,
        sheetPeekHeight = 0.dp,
        sheetContent = {
            ReelSheetContent(viewModel, scope, holder, screenState)
        },
        content = {
            Scaffold { paddingValues ->
                ReelScreenContent(
                    viewModel = viewModel,
                    isFullscreen = isFullscreenMode,
                    launcher = launcher,
                    signInLauncher = signInLauncher,
                    activity = activity,
                    paymentLauncher = paymentLauncher,
                    state = pagerState,
                    screenState = screenState,
                    paddingValues = paddingValues
                )
            }
        }
    )
}
