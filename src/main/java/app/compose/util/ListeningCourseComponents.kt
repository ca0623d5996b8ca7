package app.compose.util

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.ui.graphics.SolidColor
import animatedcontent.LevelTestCallout as BottomActions
import app.listening.routes.ListeningActivitiesList
import app.locals.LocalDefaults
import app.navigation2.DestinationNavigator
import app.navigation2.ExternalNavigator
import app.settings.ColorPalette
import app.ui.components2.AnimatedPanels.AnimatedExpand as InfoBubbleContainer
import app.ui.components2.ExamCard
import app.ui.loading.LoadingContent
import com.obletro.R
import com.obletro.core.base.Effect
import com.obletro.core_domain.entity.Course as ListeningCourseEntity
import com.obletro.listening_domain.entity.ListeningCourseQuantitiesEntity
import com.obletro.listening_domain.entity.getPercentageForCourse
import com.obletro.listening_domain.entity.getTotalForCourse
import components.UserTopBar as ScreenTopBar
import effects.OnResumeEffect
import events.ObserveAsEvents
import kotlinx.coroutines.launch
import listeningicons.ListeningIcons
import locals.LocalDrawerState
import widgets.rememberScreenScrollState
import widgets.screenVerticalScroll as scrollableContent

object ListeningCourseComponents {

    /**
     * Entry point of the listening landing screen: observes navigation actions,
     * refreshes on resume and renders the current state.
     */
    @Composable
    fun ListeningLandingScreen(viewModel: ListeningLandingViewModel = hiltViewModel()) {
        val screenNavigator = LocalDefaults.localRatingActions.current as DestinationNavigator
        val activityNavigator = LocalDefaults.localDefaultValueB.current as ExternalNavigator
        // Every navigation action from the view model goes to the activity navigator together with
        // the screen navigator.
        ObserveAsEvents(viewModel.effectFlow, null) { action ->
            activityNavigator.navigate(action, screenNavigator)
        }
        // The refresh is driven by the resume effect, not by the first composition.
        OnResumeEffect(null) { viewModel.dispatchAction(ScreenOpened) }
        val state by viewModel.getStateFlow().collectAsState()
        // UI events are forwarded unchanged to dispatchAction, so this content never changes state
        // itself.
        ListeningCourseContent(state as ListeningLandingScreenState) { viewModel.dispatchAction(it) }
    }

    /**
     * Scaffold of the listening landing screen with its top bar and content.
     *
     * @param state The current UI state for the listening landing screen.
     */
    @Composable
    fun ListeningCourseContent(
        state: ListeningLandingScreenState,
        onAction: (CourseNavigationEvent) -> Unit
    ) {
        val drawerState = LocalDrawerState.current
        val scope = rememberCoroutineScope()
        // The top bar and the course section share this scroll state, so the top bar sees the
        // content's scroll position.
        val scrollState = rememberScreenScrollState()
        Scaffold(
            topBar = {
                Column(modifier = Modifier) {
                    ScreenTopBar(
                        stringResource(R.string.listening_module_title),
                        state.user,
                        scope,
                        scrollState,
                        { scope.launch { drawerState.open() } },
                        { onAction(CourseNavigationEvent.ProfileTapped) }
                    )
                }
            },
            containerColor = MaterialTheme.colorScheme.surface,
            content = { padding ->
                val quantities = state.courseQuantities
                if (state.isLoading || quantities == null) {
                    // Shown while loading and also whenever data is null, even if isLoading is
                    // false, for example right after startLoading clears it.
                    ContentPaddingSpacer(padding)
                } else {
                    // The local quantities is smart-cast to non-null here, which the section's
                    // non-null parameter requires.
                    CourseQuantitiesSection(
                        state.data.orEmpty(),
                        quantities,
                        state.displayBubbleInfo,
                        scrollState,
                        state.user?.level,
                        padding,
                        onAction
                    )
                }
            }
        )
    }

    /**
     * Content shown in place of the course section, respecting the scaffold padding.
     */
    @Composable
    fun ContentPaddingSpacer(padding: PaddingValues) {
        LoadingContent(padding)
    }

    /**
     * Displays the courses with their quantities, the info bubble and the bottom actions.
     *
     * @param quantitiesEntity The quantities data for the courses.
     * @param shouldShowInfoBubble Whether the info bubble is visible.
     * @param scrollState The scroll state for the screen content.
     */
    @OptIn(ExperimentalLayoutApi::class)
    @Composable
    fun CourseQuantitiesSection(
        courses: List<ListeningCourseEntity>,
        quantitiesEntity: ListeningCourseQuantitiesEntity,
        shouldShowInfoBubble: Boolean,
        scrollState: ScrollState,
        courseLevel: String?,
        padding: PaddingValues,
        onAction: (CourseNavigationEvent) -> Unit
    ) {
        // Scaffold padding is applied first, then the extra horizontal padding, and
        // scrollableContent is applied last.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(padding)
                .padding(horizontal = dimensionResource(R.dimen.dp_8))
                .scrollableContent(scrollState),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // Tapping the bubble sends InfoTapped, the same event as the info action at the
            // bottom.
            InfoBubbleContainer(shouldShowInfoBubble, 0, 0) {
                InfoBubble { onAction(CourseNavigationEvent.InfoTapped) }
            }
            // FlowRow wraps cards onto new rows. Every card gets the same quantities. An empty
            // list leaves only the bubble and the bottom actions.
            FlowRow {
                courses.forEach { course ->
                    ListeningCourseCard(course, quantitiesEntity, onAction)
                }
            }
            // The course level is shown as the bottom actions' text.
            BottomActions(
                modifier = Modifier.padding(horizontal = 4.dp),
                innerPadding = courseLevel,
                levelTestCalloutClicked = { onAction(CourseNavigationEvent.InfoTapped) },
                iaCalloutClicked = { onAction(CourseNavigationEvent.HelpTapped) }
            )
        }
    }

    /** The info bubble: its button sends [onClick]. */
    @Composable
    fun InfoBubble(onClick: () -> Unit) {
        Button(onClick = onClick, modifier = Modifier.padding(horizontal = 8.dp)) {
            Text(stringResource(2131755302))
        }
    }

    /** A course's card: its exercises and the share the user solved; a tap opens its activities. */
    @Composable
    fun ListeningCourseCard(
        course: ListeningCourseEntity,
        quantitiesEntity: ListeningCourseQuantitiesEntity,
        onAction: (CourseNavigationEvent) -> Unit
    ) {
        ExamCard(
            title = course.name,
            titleSuffix = course.level,
            badgeText = course.description,
            icon = ListeningIcons.listeningIcon(),
            cardBrush = SolidColor(ColorPalette.getColor(course.name)),
            count = quantitiesEntity.getTotalForCourse(course),
            secondaryText = null,
            progress = quantitiesEntity.getPercentageForCourse(course),
            onClick = { onAction(CourseTapped(course.level, course.name, course.description, course.backgroundColor)) }
        )
    }
}

/**
 * Opens what a listening landing effect asks for: a tapped course's activities in the tabs' nav
 * host ([screenNavigator]); sign-in, the level test, the AI app and the profile as activities.
 */
private fun ExternalNavigator.navigate(action: Effect, screenNavigator: DestinationNavigator) {
    when (action) {
        is NavigateForward -> with(action.destination) {
            screenNavigator.navigate(ListeningActivitiesList(courseLevel, courseName, courseDescription, courseColor), false)
        }
        NavigateToLogin -> openSignIn()
        CourseNavigationEffect.OpenLevelTest -> openLevelTest(false)
        CourseNavigationEffect.OpenAi -> openAi(false, false)
        CourseNavigationEffect.OpenProfile -> {
            startIntent(createActivityIntent("com.obletro.profile.account.AccountActivity"))
            applyEnterTransition()
        }
        else -> Unit
    }
}
