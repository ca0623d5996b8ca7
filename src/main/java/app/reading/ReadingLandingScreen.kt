/*
 * Renders the reading landing screen from the view model's state and sends every user action back
 * through dispatchAction. Effects from effectFlow go to handleReadingLandingEffect together with
 * navigators read from composition locals. Each resume dispatches ListAction.shareAction, which
 * reloads activities. The Scaffold's top bar and scrolling column share one ScrollState. The
 * column shows an animated bubble, the exercise row and, depending on isB1App, either a summary
 * backed by its own view model or a level test callout.
 */
package app.reading

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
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
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import app.compose.util.EffectFlowContent
import app.settings.ColorPalette
import app.locals.LocalDefaults
import app.locals.LocalMainScaffoldState
import app.locals.LocalProviders
import app.locals.LocalRatingActions
import app.ui.components2.AnimatedPanels.AnimatedExpand as BubbleColumn
import animatedcontent.LevelTestCallout
import app.ui.loading.LoadingContent as ContentPaddingSpacer
import app.util3.AppUtils
import almenia.landing.AlmeNiaScreenState
import almenia.landing.AlmeNiaViewModel
import app.reading.ScreenAction as ReadingLandingAction

@Composable
fun ReadingLandingScreen(
    viewModel: ReadingLandingViewModel = hiltViewModel(),
) {
    val navController = LocalProviders.localDefaultValue.current
    val navigator = LocalDefaults.localDefaultValueB.current
    val externalNavigator = LocalRatingActions.current
    EffectFlowContent(viewModel.effectFlow, null) { effect ->
        handleReadingLandingEffect(
            effect = effect,
            externalNavigator = externalNavigator,
            viewModel = viewModel,
            navigator = navigator,
            navController = navController
        )
    }

    // Runs on every resume, not only on the first composition, so returning to the screen reloads
    // activities; because the view model loads with isInitialLoad true, a successful load shows
    // the bubble again.
    AppUtils.OnResumeEffect(null) {
        viewModel.dispatchAction(ListAction.shareAction)
    }

    // The cast holds only while getScreenState returns MiniReadingLandingScreenState and every
    // reduceState keeps that type; any other state throws ClassCastException here.
    viewModel
        .getStateFlow()
        .collectAsState()
        .value
        .also { state ->
            ReadingLandingContent(
                state = state as MiniReadingLandingScreenState,
                appName = viewModel.coreAppData.appNameExtended,
                appNameAbbreviation = viewModel.coreAppData.appNameAbbreviation,
                onAction = { viewModel.dispatchAction(it) }
            )
        }

}

@Composable
fun ReadingLandingSpacer(
    paddingValues: PaddingValues
) {
    ContentPaddingSpacer(paddingValues)
}

@Composable
fun ReadingLandingContent(
    state: MiniReadingLandingScreenState,
    appName: String,
    appNameAbbreviation: String,
    onAction: (ReadingLandingAction) -> Unit,
) {
    val snackbarHostState = LocalMainScaffoldState.current
    val coroutineScope = rememberCoroutineScope()
    // This single ScrollState goes to both the top bar and the scrolling column, so both observe
    // the same scroll position.
    val scrollState = rememberScrollState()
    // appName is passed as both levelTestAppName and appName, so the callout and the exercise row
    // receive the same text.
    Scaffold(
        containerColor = MaterialTheme.colorScheme.background,
        content = { contentPadding ->
            ReadingLandingPadding(
                state = state,
                scrollState = scrollState,
                levelTestAppName = appName,
                appName = appName,
                appNameAbbreviation = appNameAbbreviation,
                contentPadding = contentPadding,
                onAction = onAction
            )
        },
        topBar = {
            ReadingScreenContent(
                state = state,
                scope = coroutineScope,
                scrollState = scrollState,
                snackbarHostState = snackbarHostState,
                onClick = onAction
            )
        }
    )
}

@OptIn(ExperimentalLayoutApi::class)
@Composable
fun ReadingLandingPadding(
    state: MiniReadingLandingScreenState,
    scrollState: ScrollState,
    levelTestAppName: String,
    appName: String,
    appNameAbbreviation: String,
    contentPadding: PaddingValues,
    onAction: (ReadingLandingAction) -> Unit,
) {
    // Both paddings come before verticalScroll, so the scrolling area sits inside the Scaffold's
    // inset and the space_md side margins.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(contentPadding)
            .padding(
                horizontal =
                dimensionResource(id = R.dimen.space_md),
            )
            .verticalScroll(scrollState),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Visible while displayBubbleInfo is true, which the view model sets after a successful
        // initial load and clears on ListAction.retryAction or a successful refresh.
        BubbleColumn(state.displayBubbleInfo, 0, 0) {
            BubbleInfoContent(onAction = onAction)
        }
        FlowRow {
            // courseColor keeps only the RGB bits of the palette color as six uppercase hex
            // digits, for example ARGB 0xFF1E88E5 masks to 0x1E88E5 and becomes "#1E88E5",
            // dropping alpha.
            ExercisesFlowRowContent(
                state = state,
                courseName = appName,
                courseColor = String.format("#%06X", 0xFFFFFF and ColorPalette.getColor(appNameAbbreviation).toArgb()),
                onActivityClick = onAction
            )
        }
        if (state.isB1App) {
            ActivitiesSummary(sendAction = onAction)
        } else {
            // showCallout is false here; StartNavigation.forward becomes NavigateToLevelTest in
            // the view model and StartNavigation.back becomes NavigateToActivityList.
            LevelTestCallout(
                modifier = Modifier.padding(horizontal = 4.dp),
                innerPadding = levelTestAppName,
                showCallout = false,
                levelTestCalloutClicked = { onAction(StartNavigation.forward) },
                iaCalloutClicked = { onAction(StartNavigation.back) }
            )
        }
    }
}

/**
 * Gets its own AlmeNiaViewModel and refreshes it on every resume. It does not depend on this
 * screen's state.
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
fun ActivitiesSummary(
    viewModel: AlmeNiaViewModel = hiltViewModel(),
    sendAction: (ReadingLandingAction) -> Unit,
) {
    //Side effects
    AppUtils.OnResumeEffect(null) {
        viewModel.onResume()
    }

    //View state
    val state =
        viewModel
            .getStateFlow()
            .collectAsState()
            .value as AlmeNiaScreenState

    // State is cast from AlmeNiaViewModel, but every action emitted here goes through sendAction
    // to the reading landing view model, not to AlmeNiaViewModel.
    FlowRow {
        ExerciseContentLambda(
            quantities = state.quantities,
            flexExerciseScore = state.userActivityQuantities,
            matchingActivities = state.activities,
            onAction = sendAction,
        )
    }
}
