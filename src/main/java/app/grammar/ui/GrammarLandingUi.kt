/*
 * Renders the grammar landing screen. GrammarLandingRoute connects the view model to the UI: it
 * collects state, passes one-off effects to handleGrammarLandingEffect together with
 * activity-result launchers and platform managers, and refreshes on each resume.
 * GrammarLandingScreen picks a body from the state: a loading view, a scrolling grid when an
 * arcade callout is present, or a lazy list otherwise. User actions flow back as
 * GrammarLandingEvent values through a single callback into viewModel.onEvent.
 */
package app.grammar.ui

import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import com.obletro.grammar_domain.model.GrammarTopic
import com.obletro.grammar_domain.model.UserGrammarTakenExercises
import components.AnimatedBubbleInfo
import components.UserTopBar
import effects.OnResumeEffect
import events.ObserveAsEvents
import kotlinx.coroutines.launch
import loading.LoadingView
import locals.LocalAdsManager
import locals.LocalBillingManager
import locals.LocalComponentActivity
import locals.LocalDrawerState
import locals.LocalNavController
import locals.LocalReviewManager
import widgets.ArcadeCallout
import widgets.rememberScreenScrollState
import widgets.screenVerticalScroll

/**
 * Scrolling column used only when arcade callout data exists; the same scrollState drives this
 * column and is handed to UserTopBar in GrammarLandingScreen.
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
internal fun GrammarTopicsGrid(
    screenState: GrammarLandingScreenState,
    scrollState: ScrollState,
    paddingValues: PaddingValues,
    onTopicSelected: (GrammarLandingEvent) -> Unit,
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(paddingValues)
            .padding(horizontal = dimensionResource(2131165326))
            .screenVerticalScroll(scrollState),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // The bubble content receives the event callback, so its actions take the same event path
        // as topic taps.
        AnimatedBubbleInfo(screenState.displayBubbleInfo, 0, 0) {
            GrammarBubbleInfo(onTopicSelected)
        }
        FlowRow {
            // With null topics the row stays empty, but the bubble and the arcade callout are
            // still shown.
            screenState.topics?.forEach { topic ->
                GrammarTopicItem(topic, screenState.userTakenExercises, onTopicSelected)
            }
        }
        val arcadeCallOut = screenState.arcadeCallOut
        // Levels and images of the current player and the top player are passed as nullable
        // values, so a missing me or topPlayer yields nulls rather than hiding the callout.
        ArcadeCallout(
            Modifier.padding(horizontal = 4.dp),
            arcadeCallOut?.me?.level,
            arcadeCallOut?.me?.user?.image,
            arcadeCallOut?.topPlayer?.level,
            arcadeCallOut?.topPlayer?.user?.image,
            { onTopicSelected(GrammarLandingEvent.OnArcadeClicked) },
        )
    }
}

@Composable
fun GrammarLandingRoute(viewModel: GrammarLandingViewModel = hiltViewModel()) {
    val activity = LocalComponentActivity.current
    val billingManager = LocalBillingManager.current
    val adsManager = LocalAdsManager.current
    val reviewManager = LocalReviewManager.current
    val navController = LocalNavController.current
    val scope = rememberCoroutineScope()

    // Exercise results go straight to the view model in the callback, while arcade results are
    // handled in a coroutine launched in this composition's scope.
    val exerciseLauncher = rememberLauncherForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        viewModel.onExerciseResult(it)
    }
    val arcadeLauncher = rememberLauncherForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        scope.launch { viewModel.onArcadeResult(it) }
    }

    // One-off effects are handled here rather than through state, with the launchers, managers and
    // viewModel::refresh handed to the handler.
    ObserveAsEvents(viewModel.effects, null) { effect ->
        handleGrammarLandingEffect(
            effect,
            navController,
            billingManager,
            exerciseLauncher,
            activity,
            arcadeLauncher,
            adsManager,
            reviewManager,
            viewModel::refresh,
        )
    }

    // Reloads data every time the screen resumes, including on return from a launched exercise or
    // arcade activity.
    OnResumeEffect(null) { viewModel.refresh() }

    // Reading value here makes the screen recompose on each new state.
    val screenState = viewModel.state.collectAsState().value
    GrammarLandingScreen(screenState) { viewModel.onEvent(it) }
}

@Composable
internal fun GrammarLandingLoading(paddingValues: PaddingValues) {
    LoadingView(paddingValues)
}

@Composable
internal fun GrammarTopicsList(
    screenState: GrammarLandingScreenState,
    lazyListState: LazyListState,
    title: String,
    paddingValues: PaddingValues,
    onTopicSelected: (GrammarLandingEvent) -> Unit,
) {
    LazyColumn(
        modifier = Modifier
            .fillMaxSize()
            .padding(paddingValues)
            .padding(horizontal = dimensionResource(2131165326)),
        state = lazyListState,
    ) {
        // Null topics produce an empty list instead of failing.
        items(screenState.topics.orEmpty()) { topic ->
            GrammarTopicItem(topic, screenState.userTakenExercises, onTopicSelected)
        }
    }
}

@Composable
internal fun GrammarLandingScreen(
    screenState: GrammarLandingScreenState,
    onTopicSelected: (GrammarLandingEvent) -> Unit,
) {
    val drawerState = LocalDrawerState.current
    val scope = rememberCoroutineScope()
    val scrollState = rememberScreenScrollState()
    val lazyListState = rememberLazyListState()

    Scaffold(
        topBar = {
            Column {
                UserTopBar(
                    stringResource(2131755549),
                    screenState.user,
                    scope,
                    scrollState,
                    { scope.launch { drawerState.open() } },
                    {
                        // A title tap both notifies the view model and scrolls the lazy list back
                        // to its first item; the grid's scroll state is left unchanged.
                        onTopicSelected(GrammarLandingEvent.OnTitleClicked)
                        scope.launch { lazyListState.animateScrollToItem(0) }
                    },
                )
            }
        },
        containerColor = MaterialTheme.colorScheme.surface,
    ) { paddingValues ->
        when {
            // Order matters: isLoading wins even when arcade data is present, so the grid appears
            // only after loading ends.
            screenState.isLoading -> GrammarLandingLoading(paddingValues)
            screenState.arcadeCallOut != null ->
                GrammarTopicsGrid(screenState, scrollState, paddingValues, onTopicSelected)
            else -> GrammarTopicsList(
                screenState,
                lazyListState,
                stringResource(2131755549),
                paddingValues,
                onTopicSelected,
            )
        }
    }
}

/**
 * Returns the whole-number percent of a topic's exercises the user has taken, truncated toward
 * zero; for example, 3 taken of 8 gives 300 / 8 = 37. A topic with no entry in exercisesFromTopic
 * returns 0.
 */
fun calculateProgress(topic : GrammarTopic, takenExercises : UserGrammarTakenExercises): Int {
    val takenCount = takenExercises.exercisesFromTopic[topic.id]?.count()
        ?: return 0
    return (takenCount * 100) / topic.numExercises
}
