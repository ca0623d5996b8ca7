/*
 * Builds the listening-activities screen. ListeningActivitiesScreen feeds the view model's effect
 * flow, a resume callback and its state flow into ListeningActivitiesScaffold. The scaffold picks
 * between a loading view, a connectivity banner and the activity content. The content lays
 * activities out in flow rows and adds a coming-soon section when any activity is flagged. Every
 * tap becomes a BaseAction that travels back through onEvent to the view model's dispatchAction.
 * Two helpers format a quantity label and map activity slugs to fixed numbers.
 */
package app.nav.home

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.compose.foundation.rememberScrollState
import app.connectivity.ConnectivityBanner
import app.effects.EffectFlowContent
import app.exercises.listening.BubbleInfo
import app.ui.loading.LoadingContent
import effects.OnResumeEffect
import widgets.screenVerticalScroll as verticalScrollbar
import app.locals.LocalAnalyticsLogger
import app.locals.LocalExternalNavigator
import app.locals.LocalNavigator
import app.ui.components2.AnimatedPanels
import com.obletro.core_domain.entity.Activity
import com.obletro.listening_domain.entity.ListeningActivityQuantitiesEntity
import com.obletro.listening_domain.entity.getActivityQuantity

@Composable
fun ListeningActivitiesLoading(padding: PaddingValues) {
    LoadingContent(padding)
}

@OptIn(ExperimentalLayoutApi::class)
@Composable
fun ListeningActivitiesContent(
    activities: List<Activity>,
    onEvent: (BaseAction) -> Unit,
    courseLevel: String,
    courseName: String,
    courseColor: String,
    quantities: ListeningActivityQuantitiesEntity?,
    displayBubbleInfo: Boolean,
    bubbleInfoResource: Int,
    padding: PaddingValues,
) {
    // This dimension is added on top of the scaffold padding, so the content is inset horizontally
    // by both.
    val horizontalPadding = dimensionResource(id = R.dimen.horizontal_padding)

    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(padding)
            .padding(horizontal = horizontalPadding)
            .verticalScrollbar(
                scrollState = rememberScrollState(),
            ),
        horizontalAlignment = Alignment.Start,
    ) {
        // The bubble is shown only while displayBubbleInfo is true, and tapping it dispatches
        // OnBubbleInfoClick.
        AnimatedPanels.AnimatedPanel(
            visible = displayBubbleInfo,
            content = {
                BubbleInfo(
                    textResource = bubbleInfoResource,
                    onClick = { onEvent(OnBubbleInfoClick) },
                )
            },
        )
        FlowRow {
            // This row receives the full activity list, including coming-soon ones. A tap sends
            // the slug, the name and a quantity that falls back to 0 when quantities is null, so
            // absent quantities give ActivityTapped(slug, name, 0).
            with(ActivityListContent(
                activities,
                courseName,
                courseColor,
                quantities,
                { activity -> onEvent(ActivityTapped(activity.slug, activity.name, quantities?.getActivityQuantity(activity.slug) ?: 0)) },
            )) { Content() }
        }

        // The heading, the subheading and the second row are composed only when at least one
        // activity has comingSoon set. With none, the layout goes straight from the first row to
        // the level section.
        val comingSoonActivities = activities.filter { it.comingSoon }
        if (comingSoonActivities.isNotEmpty()) {
            Spacer(modifier = Modifier.height(16.dp))
            Text(
                text = stringResource(id = R.string.coming_soon_heading),
                modifier = Modifier
                    .padding(horizontal = 8.dp)
                    .align(Alignment.Start),
                color = MaterialTheme.colorScheme.primary,
                style = MaterialTheme.typography.headlineLarge,
            )
            Spacer(modifier = Modifier.height(4.dp))
            Text(
                text = stringResource(id = R.string.coming_soon_subheading),
                modifier = Modifier
                    .padding(horizontal = 8.dp)
                    .align(Alignment.Start),
                color = MaterialTheme.colorScheme.tertiary,
                style = MaterialTheme.typography.headlineMedium,
            )
            Spacer(modifier = Modifier.height(16.dp))
            FlowRow {
                // Taps here use the same handler as the main row, so coming-soon activities also
                // dispatch ActivityTapped.
                with(ActivityListContent(
                    comingSoonActivities,
                    quantities,
                    courseName,
                    courseColor,
                    { activity -> onEvent(ActivityTapped(activity.slug, activity.name, quantities?.getActivityQuantity(activity.slug) ?: 0)) },
                )) { Content() }
            }
        }

        // This section is always composed last, below the rows, and its click dispatches
        // BackNavigation.BACK.
        ExerciseLevelListeningHomeContent(
            modifier = Modifier.padding(horizontal = 4.dp),
            courseLevel = courseLevel,
            onClick = { onEvent(BackNavigation.BACK) },
        )
    }
}

/**
 * The view model comes from Hilt by default. The composition locals are read here so the effect
 * handler can log analytics and navigate.
 */
@Composable
fun ListeningActivitiesScreen(viewModel: ListeningActivitiesViewModel = hiltViewModel()) {
    val analyticsLogger = LocalAnalyticsLogger.current

    val navigator = LocalNavigator.current
    val externalNavigator = LocalExternalNavigator.current

    // Each effect from effectFlow is handed to handleEffect together with the logger, both
    // navigators and the view model.
    EffectFlowContent(
        viewModel.effectFlow,
        null,
    ) { effect ->
        handleEffect(
            effect = effect,
            analyticsLogger = analyticsLogger,
            appNavigator = navigator,
            viewModel = viewModel,
            externalNavigator = externalNavigator,
        )
    }

    // The resume callback dispatches RefreshAction.RETRY through the same dispatchAction that UI
    // events use.
    OnResumeEffect(null, onResume = { viewModel.dispatchAction(RefreshAction.RETRY) })

    // collectAsState makes each new state emitted by the flow recompose the scaffold.
    val state by viewModel.getStateFlow().collectAsState()
    ListeningActivitiesScaffold(state = state, onEvent = viewModel::dispatchAction)
}

@Composable
fun ListeningActivitiesScaffold(
    state: ListeningActivitiesScreenState,
    onEvent: (BaseAction) -> Unit,
) {
    // The top bar always gets hasAccessToFullList = false, whatever the state holds.
    Scaffold(
        topBar = {
            ListeningActivitiesTopBar(
                levelName = state.courseLevel,
                description = state.courseDescription,
                hasAccessToFullList = false,
                onEvent = onEvent,
            )
        },
        containerColor = MaterialTheme.colorScheme.surface,
    ) { padding ->
        if (state.isLoading) {
            // Loading is checked first, so an emptyView set while isLoading is true is not shown.
            ListeningActivitiesLoading(padding = padding)
        } else if (state.emptyView != null) {
            // The banner's call-to-action dispatches RefreshAction.REFRESH, whereas the resume
            // path uses RETRY.
            ConnectivityBanner(state.emptyView, padding, onTapCtaAction = { onEvent(RefreshAction.REFRESH) })
        } else {
            // A null activities list is rendered as an empty list.
            ListeningActivitiesContent(
                activities = state.activities.orEmpty(),
                onEvent = onEvent,
                courseLevel = state.courseLevel,
                courseName = state.courseName,
                courseColor = state.courseColor,
                quantities = state.activitiesQuantities,
                displayBubbleInfo = state.displayBubbleInfo,
                bubbleInfoResource = state.bubbleInfoResource,
                padding = padding,
            )
        }
    }
}

/**
 * This function is composable only because stringResource needs a composition. It returns null
 * when quantities is null; otherwise it returns the quantity, a space and the label, so a quantity
 * of 12 gives "12 " followed by the label text.
 */
@Composable
fun activityQuantityLabel(
    activity: Activity,
    quantities: ListeningActivityQuantitiesEntity?,
): String? = quantities?.let {
    val quantity = it.getActivityQuantity(activity.slug)
    val label = stringResource(id = R.string.quantity_label)
    "$quantity $label"
}

/**
 * Each slug maps to a fixed number: pictures gives 7, matching and gapped-text give 10, and
 * extracts, multiple-choice and any other slug give 8.
 */
fun activitySlugToIndex(activitySlug: String): Int = when (activitySlug) {
    "extracts" -> 8
    "pictures" -> 7
    "multiple-choice" -> 8
    "matching" -> 10
    "gapped-text" -> 10
    else -> 8
}
