/*
 * Composable body of the quizzes landing screen, choosing one of three views from screenState. It
 * shows a placeholder while loading, a connectivity banner when an empty view is set, and the quiz
 * grid otherwise. Loading takes precedence over the empty view when both are set.
 */
package app.quiz2

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import app.connectivity.ConnectivityBanner
import t.s0_2

class QuizScreenBody(
    private val screenState: MiniQuizzesLandingScreenState,
    private val onNavigate: Function1<String, Unit>,
    private val layoutStyle: s0_2,
    private val quizId: Long,
    private val subtitle: String,
    private val buttonLabel: String,
    private val description: String,
    private val showLoginPrompt: MutableState<Boolean>,
) {

    /**
     * Reads showLoginPrompt.value during composition, so a change to it, such as the grid's
     * dismiss callback setting it to false, recomposes this body.
     */
    @Composable
    operator fun invoke(padding: PaddingValues) {
        when {
            screenState.isLoading -> QuizPlaceholderContent(padding)
            // Retry navigates to the home route instead of reloading in place.
            screenState.emptyView != null ->
                ConnectivityBanner(
                    contentPadding = padding,
                    onRetry = { onNavigate(StringConstants.NAV_ROUTE_HOME) },
                    emptyViewData = screenState.emptyView,
                )

            else ->
                QuizGrid(
                    state = screenState,
                    scroll = layoutStyle,
                    showLoginPrompt = showLoginPrompt.value,
                    onDismissLoginPrompt = { showLoginPrompt.value = false },
                    paddingValues = padding,
                    quizId = quizId,
                    subtitle = subtitle,
                    buttonLabel = buttonLabel,
                    description = description,
                    level = screenState.user?.level,
                    onNavigate = onNavigate,
                )
        }
    }
}
