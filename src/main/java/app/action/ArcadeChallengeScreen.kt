/*
 * Renders the arcade challenge screen from the view model's state. ArcadeChallengeScreen collects
 * the state flow as Compose state and passes it to ArcadeChallengeContent, along with
 * dispatchAction as the action callback. The content draws the arcade top bar and then one body: a
 * loading view, an empty view whose retry dispatches OnRetry, or a pager of question pages.
 */
package app.action

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.hilt.navigation.compose.hiltViewModel
import app.connectivity.EmptyViewComponent as EmptyViewContent
import app.events.ObserveAsEvents
import app.locals.LocalNavController
import app.locals.LocalThemeRepository
import app.navigation.BackPressHandler
import app.ui.components.AppTopBar
import app.ui.components.ArcadeTopBarContent
import app.ui.loading.LoadingView

@Composable
fun ArcadeChallengeScreen(viewModel: ArcadeViewModel = hiltViewModel()) {
    val navController = LocalNavController.current
    ObserveAsEvents(viewModel.effectFlow) { }
    // A back press pops the navigation back stack, which leaves this screen.
    BackPressHandler(false) {
        navController.popBackStack()
    }
    // Each new state that the flow emits recomposes the content below.
    val state by viewModel.getStateFlow().collectAsState()
    ArcadeChallengeContent(state, viewModel::dispatchAction)
}

@Composable
fun ArcadeChallengeContent(state: ArcadeChallengeScreenState, onAction: (UiAction) -> Unit) {
    val navController = LocalNavController.current
    // Kept across recompositions and passed to every page, so a page's next-question callback can
    // launch the suspending pager scroll.
    val scope = rememberCoroutineScope()
    // The arcade has no fixed end, so the pager is not bounded by the loaded questions.
    val pagerState = rememberPagerState { Int.MAX_VALUE }
    val themeProvider = LocalThemeRepository.current
    Column(modifier = Modifier.background(MaterialTheme.colorScheme.background, RectangleShape)) {
        AppTopBar {
            ArcadeTopBarContent(themeProvider, navController)
        }
        // Loading is checked before emptyView, so an empty view set while still loading stays
        // hidden.
        if (state.isLoading) {
            LoadingView(Alignment.Center)
        } else if (state.emptyView != null) {
            EmptyViewContent(
                emptyView = state.emptyView,
                onRetry = { onAction(UiAction.OnRetry) }
            )
        } else {
            // User swiping is off, so pages change only when a page's next-question callback
            // scrolls one page forward.
            HorizontalPager(
                state = pagerState,
                modifier = Modifier.fillMaxSize(),
                userScrollEnabled = false
            ) { page ->
                ArcadePageContent(state, themeProvider, onAction, scope, pagerState, page)
            }
        }
    }
}
