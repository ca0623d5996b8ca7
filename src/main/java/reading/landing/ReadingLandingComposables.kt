/*
 * Wires the reading landing screen. ReadingLandingScreen takes navigators and a logger from
 * composition locals, routes the view model's effect flow to an EffectHandler, registers an
 * on-resume effect and renders ReadingLandingContent from the collected state. The content is a
 * Scaffold whose top bar and body share one scroll state. The body shows either a connectivity
 * banner or a scrolling column holding an expandable button, the course cards and a level-test
 * callout. From ReadingLandingScreen, each user event goes through onAction to the view model's
 * dispatchAction.
 */
package reading.landing

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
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
import androidx.navigation.NavHostController as AnalyticsLogger
import app.dispatch.EffectHandler
import app.dispatch.ScreenLambda
import effects.OnResumeEffect
import app.locals.LocalDefaults
import app.locals.LocalProviders
import app.locals.LocalScaffoldHolder
import app.navigation2.DestinationNavigator
import app.navigation2.ExternalNavigator
import loading.LoadingView as ScreenPlaceholder
import app.exercise.ui2.IndexedClickAction
import animatedcontent.LevelTestCallout
import widgets.rememberScreenScrollState
import widgets.screenVerticalScroll as screenScroll
import app.ui.components2.AnimatedPanels.AnimatedExpand
import app.effects.EffectFlowContent
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import com.obletro.core.base.Action

@Composable
fun ReadingLandingScreen(viewModel: ReadingLandingViewModel = hiltViewModel<ReadingLandingViewModel>()) {
    val analyticsLogger: AnalyticsLogger =
        LocalProviders.localDefaultValue.current
    // These hard casts throw ClassCastException if a local holds another type.
    val externalNavigator = LocalDefaults.localDefaultValueB.current as ExternalNavigator
    val destinationNavigator: DestinationNavigator =
        LocalDefaults.localRatingActions.current as DestinationNavigator
    EffectFlowContent(
        viewModel.effectFlow,
        null,
        EffectHandler(
            externalNavigator,
            analyticsLogger,
            destinationNavigator,
            2
        )
    )
    // Runs the ScreenLambda, with the view model as its target, on resume.
    OnResumeEffect(
        null,
        ScreenLambda(
            kind = 8,
            target = viewModel
        )
    )
    // collectAsState recomposes on each new emission, and the cast assumes the flow emits
    // ReadingLandingScreenState. ScreenActionHandler with kind 0 casts each action to QuizActions
    // before dispatching, so other action types throw.
    ReadingLandingContent(
        viewModel.getStateFlow().collectAsState().value as ReadingLandingScreenState,
        ScreenActionHandler(0, viewModel),
    )
}

/**
 * Shows the shared loading view inside the scaffold's inner padding.
 */
@Composable
fun ReadingLandingPlaceholder(innerPadding: PaddingValues) {
    ScreenPlaceholder(innerPadding)
}

@Composable
fun ReadingLandingContent(
    state: ReadingLandingScreenState,
    onAction: (Action) -> Any?
) {
    // The main scaffold's drawer state, which the top bar's callback opens.
    val scaffoldState = LocalScaffoldHolder.localMainScaffoldState.current
    val coroutineScope = rememberCoroutineScope()
    // One scroll state for both the top bar and the body column, so both see the same position.
    val scrollState = rememberScreenScrollState()
    Scaffold(
        topBar = { ReadingLandingColumn(state, coroutineScope, scrollState, scaffoldState, onAction) },
        containerColor = MaterialTheme.colorScheme.surface,
        content = { padding ->
            ReadingLandingBody(
                state = state,
                scrollState = scrollState,
                text = stringResource(2131755777),
                innerPadding = padding,
                onAction = onAction
            )
        }
    )
}

@OptIn(ExperimentalLayoutApi::class)
@Composable
fun ReadingLandingBody(
    state: ReadingLandingScreenState,
    scrollState: androidx.compose.foundation.ScrollState,
    text: String,
    innerPadding: PaddingValues,
    onAction: (Action) -> Any?
) {
    // Early return: a non-null emptyView replaces the whole body with the banner, whose
    // call-to-action sends RetryLoadVideos, and no courses are shown.
    state.emptyView?.let { return app.connectivity.ConnectivityBanner(it, innerPadding, onTapCtaAction = { onAction(QuizActions.RetryLoadVideos) }) }
    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(innerPadding)
            .padding(horizontal = dimensionResource(2131165326))
            .screenScroll(scrollState),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Expanded only while displayBubbleInfo is true; ScreenActionHandler's non-zero kind
        // inverts that flag.
        AnimatedExpand(state.displayBubbleInfo, 0, 0) {
            Button(onClick = IndexedClickAction(7, onAction), modifier = Modifier.padding(horizontal = 8.dp)) {
                Text(stringResource(2131755302))
            }
        }

        // Each course becomes one card, and a tap sends CourseTapped with that course's level.
        FlowRow { CourseListItems(state, onAction) }

        // The callout gets the same string as the top bar title.
        LevelTestCallout(
            Modifier.padding(horizontal = 4.dp), text,
            levelTestCalloutClicked = IndexedClickAction(3, onAction),
            iaCalloutClicked = IndexedClickAction(4, onAction)
        )
    }
}
