package app.exercises.listening

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.hilt.navigation.compose.hiltViewModel
import components.AnimatedPanel
import effects.ObserveEffects
import lifecycle.OnResumeEffect
import loading.FullScreenLoading
import locals.LocalBackDispatcher
import locals.LocalColorProvider
import locals.LocalDrawerState
import locals.LocalEventTracker
import locals.LocalNavController

@OptIn(ExperimentalLayoutApi::class)
@Composable
fun SpeakingExerciseList(
    exercises: List<SpeakingActivityUi>,
    language: String,
    isLoading: Boolean,
    onScrollListener: ScrollState,
    contentPadding: PaddingValues,
    onItemClick: (SpeakingMiniAppsLandingAction) -> Unit,
) {
    // Padding comes before verticalScroll, so the content scrolls inside the padded area instead
    // of the padding scrolling with it.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(contentPadding)
            .padding(horizontal = dimensionResource(2131165326))
            .verticalScroll(onScrollListener),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // Visibility follows displayBubbleInfo from the screen state. The loading flag is handled
        // before this list is ever shown.
        AnimatedPanel(isLoading, 0, 0) {
            SpeakingBubbleInfo(onAction = onItemClick)
        }
        // Items wrap onto new lines, and every exercise is composed at once rather than lazily.
        FlowRow {
            exercises.forEach { exercise ->
                SpeakingActivityItem(exercise, language, onItemClick)
            }
        }
    }
}

@Composable
fun LoadingIndicator(
    contentPadding: PaddingValues,
) {
    FullScreenLoading(contentPadding)
}

/**
 * Entry point. Effects go to handleSpeakingLandingEffect along with the tracker and nav
 * controller.
 */
@Composable
fun LandingScreen(
    viewModel: SpeakingActivitiesViewModel = hiltViewModel(),
) {
    val navController = LocalNavController.current
    val eventTracker = LocalEventTracker.current
    ObserveEffects(viewModel.effects, null) { effect ->
        handleSpeakingLandingEffect(effect, eventTracker, navController)
    }
    // Reloads on every resume, so coming back to this screen refetches the activities.
    OnResumeEffect(null) { viewModel.loadActivities() }
    val screenState = viewModel.state.collectAsState().value
    LandingScaffold(
        screenState = screenState,
        callbacks = { viewModel.onAction(it) },
    )
}

@Composable
fun LandingScaffold(
    screenState: SpeakingMiniAppsLandingScreenState,
    callbacks: (SpeakingMiniAppsLandingAction) -> Unit,
) {
    // Remembered here rather than in the list, so the scroll position survives the list leaving
    // composition while loading.
    val scrollState = rememberScrollState()
    val backDispatcher = LocalBackDispatcher.current
    val colorProvider = LocalColorProvider.current
    val theme = LocalDrawerState.current
    val scope = rememberCoroutineScope()
    Scaffold(
        topBar = {
            SpeakingScreenContent(
                screenState = screenState,
                callbacks = scope,
                theme = theme,
                backDispatcher = backDispatcher,
                colorProvider = colorProvider,
            )
        },
        containerColor = MaterialTheme.colorScheme.surface,
    ) { paddingValues ->
        if (screenState.isLoading) {
            LoadingIndicator(paddingValues)
        } else {
            // A null activities list renders as an empty list, so no items are shown.
            SpeakingExerciseList(
                exercises = screenState.activities.orEmpty(),
                language = screenState.courseExtendedName,
                isLoading = screenState.displayBubbleInfo,
                onScrollListener = scrollState,
                contentPadding = paddingValues,
                onItemClick = callbacks,
            )
        }
    }
}
