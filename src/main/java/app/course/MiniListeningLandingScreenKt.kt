/*
 * Renders the listening landing screen in Jetpack Compose. The stateful overload gets its view
 * model from Hilt, routes one-off effects to MiniListeningEffectHandler, notifies the view model
 * on resume and collects its state flow. It then passes the state and app names to the stateless
 * overload, which lays out a top bar and either a loading view or the activity list. User
 * interactions travel back as MiniListeningLandingScreenUiEvent values through onEvent into the
 * view model's dispatchAction.
 */
@file:JvmName("MiniListeningLandingScreenKt")

package app.course

import androidx.compose.foundation.ScrollState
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
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import app.actions.ActionDispatchLambda
import app.ui.components2.AnimatedPanels.AnimatedExpand as ExpandableContent
import animatedcontent.LevelTestCallout
import widgets.rememberScreenScrollState
import widgets.screenVerticalScroll as screenScroll
import app.effects.ObserveAsEvents
import effects.OnResumeEffect as OnResumeEffectHandler
import app.locals.LocalDefaults
import app.locals.LocalMaterialState
import app.course.ScreenStateHandler
import app.ui.loading.LoadingContent as PositiveColorScheme
import com.obletro.core_domain.entity.Activity as ListeningActivity
import com.obletro.listening_domain.entity.ListeningActivityQuantitiesEntity

/**
 * A caller may pass its own view model; otherwise hiltViewModel supplies one scoped to the current
 * navigation entry.
 */
@Composable
fun MiniListeningLandingScreen(
    viewModel: MiniListeningLandingScreenViewModel = hiltViewModel(),
) {
    val currentNavigator = LocalDefaults.localRatingActions.current
    val externalNavigator = LocalDefaults.localDefaultValueB.current

    ObserveAsEvents(
        viewModel.effects,
        null,
        remember(externalNavigator, viewModel, currentNavigator) {
            // The handler is keyed on both navigator locals and the view model, so it is rebuilt
            // whenever any of them changes, even though only currentNavigator is passed in.
            MiniListeningEffectHandler(viewModel, currentNavigator)
        },
    )

    // The callback is remembered per view model, so it stays the same lambda across
    // recompositions.
    OnResumeEffectHandler(null, remember(viewModel) { { viewModel.onResume() } })

    // Each new state emission recomposes the screen from here down.
    val state by viewModel.uiState.collectAsState()
    val coreAppData = viewModel.coreAppData

    MiniListeningLandingScreen(
        state = state,
        appNameExtended = coreAppData.appNameExtended,
        appNameAbbreviation = coreAppData.appNameAbbreviation,
        onEvent = remember(viewModel) { { event: MiniListeningLandingScreenUiEvent -> viewModel.dispatchAction(event) } },
    )
}

/**
 * Stateless overload that takes everything as parameters, so it can be previewed or tested without
 * a view model.
 */
@Composable
fun MiniListeningLandingScreen(
    state: MiniListeningLandingScreenState,
    appNameExtended: String,
    appNameAbbreviation: String,
    onEvent: (MiniListeningLandingScreenUiEvent) -> Unit,
) {
    val materialState = LocalMaterialState.current
    // This scope is tied to the composition and is cancelled when the screen leaves it; the top
    // bar receives it as its state handler.
    val scope = rememberCoroutineScope()
    val scrollState = rememberScreenScrollState()

    // Null activities become an empty list; until activitiesQuantities is set, the loading view
    // shows.
    Scaffold(
        containerColor = MaterialTheme.colorScheme.background,
        topBar = {
            CourseScreenContent(
                screenState = state,
                screenStateHandler = scope,
                listState = scrollState,
                scaffoldState = materialState,
                onAction = onEvent,
            )
        },
    ) { innerPadding ->
        val quantities = state.activitiesQuantities
        // Reading the quantities into a local val lets the null check smart-cast them for
        // ActivitiesContent.
        if (quantities == null) PaddingPreview(innerPadding) else ActivitiesContent(
            title = appNameExtended,
            courseName = appNameAbbreviation,
            courseColor = appNameAbbreviation,
            activities = state.activities.orEmpty(),
            quantities = quantities,
            expanded = state.displayBubbleInfo,
            scrollState = scrollState,
            contentPadding = innerPadding,
            onEvent = onEvent,
            showCallout = state.isB1App,
        )
    }
}

@OptIn(ExperimentalLayoutApi::class)
@Composable
fun ActivitiesContent(
    activities: List<ListeningActivity>,
    quantities: ListeningActivityQuantitiesEntity,
    expanded: Boolean,
    scrollState: ScrollState,
    title: String,
    courseName: String,
    courseColor: String,
    contentPadding: PaddingValues,
    showCallout: Boolean,
    onEvent: (MiniListeningLandingScreenUiEvent) -> Unit,
) {
    // Scaffold padding is applied before the horizontal inset, and scrolling comes last, so the
    // whole column scrolls inside both paddings.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(contentPadding)
            .padding(horizontal = dimensionResource(R.dimen.stroke_width_3))
            .screenScroll(scrollState),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // Bubble info expands or collapses with state.displayBubbleInfo.
        ExpandableContent(expanded, 0, 0) {
            BubbleInfoContent(onEvent = onEvent)
        }
        FlowRow {
            ActivityListContent(
                activities = activities,
                quantities = quantities,
                courseName = courseName,
                courseColor = courseColor,
                onActivityClick = onEvent,
            )
        }
        // The callout appears only when the state is not a B1 app. Its two clicks become
        // navigation events: settings for the level test and home for the other callout.
        if (!showCallout) {
            LevelTestCallout(
                modifier = Modifier.padding(horizontal = 4.dp),
                innerPadding = title,
                showCallout = false,
                levelTestCalloutClicked = remember(onEvent) { { onEvent(NavigateAction.settings) } },
                iaCalloutClicked = remember(onEvent) { { onEvent(NavigateAction.home) } },
            )
        }
    }
}

@Composable
fun PaddingPreview(
    info: PaddingValues,
) {
    // Shown while quantities are not yet loaded, keeping the Scaffold's inner padding so the
    // loading view sits below the top bar.
    PositiveColorScheme(
        info
    )
}
