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
import app.locals.LocalActivityNavigator
import app.locals.LocalDrawerState
import app.locals.LocalScreenNavigator
import app.ui.common.BottomActions
import app.ui.common.rememberScreenScrollState
import app.ui.common.scrollableContent
import app.ui.components.InfoBubbleContainer
import app.ui.components.ScreenTopBar
import app.ui.lifecycle.OnResumeEffect
import app.ui.loading.LoadingContent
import com.obletro.R
import com.obletro.listening_domain.entity.ListeningCourseEntity
import com.obletro.listening_domain.entity.ListeningCourseQuantitiesEntity
import kotlinx.coroutines.launch

object ListeningCourseComponents {

    /**
     * Entry point of the listening landing screen: observes navigation actions,
     * refreshes on resume and renders the current state.
     */
    @Composable
    fun ListeningLandingScreen(viewModel: ListeningLandingViewModel = hiltViewModel()) {
        val screenNavigator = LocalScreenNavigator.current
        val activityNavigator = LocalActivityNavigator.current
        // Every navigation action from the view model goes to the activity navigator together with
        // the screen navigator.
        ObserveAsEvents(viewModel.navigationActions, null) { action ->
            activityNavigator.navigate(action, screenNavigator)
        }
        // The refresh is driven by the resume effect, not by the first composition.
        OnResumeEffect(null) { viewModel.onResume() }
        val state by viewModel.screenState.collectAsState()
        // UI events are forwarded unchanged to sendAction, so this content never changes state
        // itself.
        ListeningCourseContent(state) { viewModel.sendAction(it) }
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
                        { scope.launch { drawerState.b() } },
                        { onAction(CourseNavigationEvent.ProfileTapped) }
                    )
                }
            },
            containerColor = MaterialTheme.colorScheme.p,
            content = { padding ->
                val quantities = state.data
                if (state.isLoading || quantities == null) {
                    // Shown while loading and also whenever data is null, even if isLoading is
                    // false, for example right after startLoading clears it.
                    ContentPaddingSpacer(padding)
                } else {
                    // The local quantities is smart-cast to non-null here, which the section's
                    // non-null parameter requires.
                    CourseQuantitiesSection(
                        state.courses,
                        quantities,
                        state.displayBubbleInfo,
                        scrollState,
                        state.courseLevel,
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
        courseLevel: String,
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
                text = courseLevel,
                onInfoClick = { onAction(CourseNavigationEvent.InfoTapped) },
                onHelpClick = { onAction(CourseNavigationEvent.HelpTapped) }
            )
        }
    }
}
