/*
 * Renders the reading-activities screen. ReadingActivitiesScreen connects the view model's effect
 * flow, a resume callback and its state flow to ActivitiesScaffold, which puts a header and
 * ReadingActivitiesContent inside a Scaffold. All user input goes back through one onAction
 * callback as action objects, which reach the view model. The content shows a connectivity banner
 * when the state holds an empty view. Otherwise it shows a scrolling column with an optional
 * bubble hint, the activity cards and a bottom navigation row.
 */
package app.ui.common

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.layout.Arrangement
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
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import app.R
import app.effects.EffectFlowContent
import app.compose.util2.ComposeHelpers
import app.dispatch.ActionInvoker
import app.dispatch.EffectHandler
import app.dispatch.ScreenLambda
import app.locals.LocalAnalyticsManager
import app.locals.LocalExternalNavigator
import app.locals.LocalRatingDestinationNavigator
import components.BubbleInfo
import app.ui.components.HeaderContent
import app.ui.components.ReadingActivityCard
import app.ui.components2.AnimatedPanels.AnimatedExpand
import app.util2.AppUtils as ComposeUtils
import app.util.NavigationRow
import app.util3.AppUtils

@Composable
fun ReadingActivitiesPaddingSpacer(values: PaddingValues) {
    ComposeHelpers.PaddingSpacer(values)
}

@OptIn(ExperimentalLayoutApi::class)
@Composable
fun ReadingActivitiesContent(
    state: ReadingActivitiesScreenState,
    scrollState: ScrollState,
    backText: String,
    paddingValues: PaddingValues,
    onAction: (Any?) -> Unit
) {
    // An empty view replaces all of the content: the banner is returned early, so the column below
    // is never composed. The banner's call-to-action sends Retry, and the view model answers it by
    // turning loading back on and fetching again.
    state.emptyView?.let { return app.connectivity.ConnectivityBanner(it, paddingValues, onTapCtaAction = { onAction(ScreenAction.Retry) }) }
    // The scroll state comes from the caller, so ActivitiesScaffold keeps the scroll position. The
    // scaffold padding is applied before the horizontal dimension padding.
    Column(
        modifier = ComposeUtils.withScrollState(
            modifier = Modifier
                .fillMaxSize()
                .padding(paddingValues)
                .padding(horizontal = dimensionResource(R.dimen.activities_horizontal_padding)),
            state = scrollState
        ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The hint expands only while displayBubbleInfo is true. Closing it sends Dismiss, which
        // the view model reduces to displayBubbleInfo = false, so the panel collapses.
        AnimatedExpand(state.displayBubbleInfo, 0, 0) {
            BubbleInfo(
                textResource = state.bubbleInfoTextResource,
                onClose = { onAction(ScreenAction.Dismiss) }
            )
        }
        // Cards wrap onto new lines when the width runs out. Each tap wraps that card's own entity
        // in ActivityTapped, so the view model can store it as the selected activity.
        FlowRow {
            state.activities.forEach { activity ->
                ReadingActivityCard(
                    activity = activity,
                    onClick = { onAction(ActivityTapped(activity)) }
                )
            }
        }
        // The back handler is remembered per onAction, so recomposition does not build a new
        // invoker each time.
        NavigationRow(
            modifier = Modifier.padding(horizontal = 4.dp),
            backText = backText,
            onBackClick = remember(onAction) { ActionInvoker(14, onAction) }
        )
    }
}

@Composable
fun ReadingActivitiesScreen(
    viewModel: ReadingActivitiesViewModel = hiltViewModel()
) {
    // These come from composition locals and are the keys of the remembered EffectHandler below,
    // so a change in any of them builds a new handler.
    val externalNavigator = LocalExternalNavigator.current
    val destinationNavigator = LocalRatingDestinationNavigator.current
    val analyticsManager = LocalAnalyticsManager.current

    EffectFlowContent(
        viewModel.effectFlow,
        null,
        remember(externalNavigator, analyticsManager, destinationNavigator) {
            EffectHandler(externalNavigator, analyticsManager, destinationNavigator, 1)
        }
    )

    // Hands AppUtils.OnResumeEffect a lambda bound to the view model; it is remembered per view
    // model, so recomposition keeps the same instance.
    AppUtils.OnResumeEffect(null, remember(viewModel) { ScreenLambda(2, viewModel) })

    // The state flow is typed to the base ScreenState, so this cast depends on the view model
    // emitting only ReadingActivitiesScreenState. getScreenState and every reducer in the view
    // model produce that type.
    val state = viewModel.getStateFlow().collectAsState().value as ReadingActivitiesScreenState
    ActivitiesScaffold(
        state = state,
        onAction = remember(viewModel) { DispatchLambda(viewModel, 0) } as (Any?) -> Unit
    )
}

@Composable
fun ActivitiesScaffold(
    state: ReadingActivitiesScreenState,
    onAction: (Any?) -> Unit
) {
    // It is remembered here, above the Scaffold content lambda, so the scroll position survives
    // recomposition of the content.
    val scrollState = ComposeUtils.rememberScrollState()
    Scaffold(
        topBar = {
            HeaderContent(
                title = stringResource(R.string.reading),
                onBackClick = { onAction(NavigationTarget.Back) }
            )
        },
        containerColor = MaterialTheme.colorScheme.background,
        content = { paddingValues ->
            ReadingActivitiesContent(
                state = state,
                scrollState = scrollState,
                backText = stringResource(R.string.back_to_courses),
                paddingValues = paddingValues,
                onAction = onAction
            )
        }
    )
}
