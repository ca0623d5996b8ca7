package app.exercises.listening

import androidx.compose.foundation.layout.Arrangement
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
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.hilt.navigation.compose.hiltViewModel
import animatedcontent.ComposeUtils
import app.locals.LocalAppUtils
import app.locals.LocalNavigator
import common.LoadingContent
import components.ToggleComposables
import events.ObserveEffects
import lifecycle.OnResume

/**
 * FlowRow is an experimental layout API, so the opt-in is required.
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
fun SpeakingActivitiesScreen(
    activities: List<SpeakingActivity>?,
    courseLevel: String,
    courseName: String,
    onItemClick: (SpeakingActivitiesAction) -> Unit,
    displayBubbleInfo: Boolean,
    bubbleInfoResource: Int,
    padding: PaddingValues,
) {
    val scrollState = ComposeUtils.rememberScrollState()
    val horizontalPadding = dimensionResource(id = app.res.R.dimen.spacing_xLarge_plus)
    // Scaffold padding is applied first, so the horizontal spacing is added inside the bar insets
    // rather than replacing them.
    val scrollModifier =
        Modifier
            .fillMaxWidth()
            .padding(padding)
            .padding(horizontal = horizontalPadding)
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
        modifier = ComposeUtils.withScrollState(scrollModifier, scrollState),
    ) {
        // Tapping the bubble sends SelectAction.instance, which the view model handles by flipping
        // displayBubbleInfo, so the bubble hides itself.
        ToggleComposables.AnimatedVisibilityContent(displayBubbleInfo, 0, 0) {
            BubbleInfo(
                textResource = bubbleInfoResource,
                onClick = { onItemClick(SelectAction.instance) },
            )
        }
        FlowRow {
            // Activities stay null while loading or after an empty-view result; the row is then
            // simply left empty.
            activities?.forEach { speakingActivity ->
                val isNewActivity = speakingActivity.isNewActivity(courseName)
                ActivityParts(
                    activity = speakingActivity,
                    onItemClick = { onItemClick(ActivityTapped(speakingActivity)) },
                    isNewActivity = isNewActivity
                )
            }
        }
    }
}

@Composable
fun SpeakingActivitiesRoute(viewModel: SpeakingActivitiesViewModel = hiltViewModel()) {
    val navigator = LocalNavigator.current
    val appUtils = LocalAppUtils.current
    // Every effect from the view model goes to the navigator; this screen handles none itself.
    ObserveEffects(viewModel.effects, null) { effect ->
        navigator.handleEffect(effect, appUtils)
    }
    // Each resume logs a screen view and reloads the list, so returning here refreshes it.
    OnResume(null) { viewModel.onAction(SelectAction.instanceAlt) }
    // Reading the collected value makes this route recompose on every state emission.
    val state = viewModel.getStateFlow().collectAsState().value
    SpeakingActivitiesScaffold(state) { viewModel.onAction(it) }
}

@Composable
fun SpeakingActivitiesLoading(padding: PaddingValues) {
    LoadingContent(padding)
}

@Composable
fun SpeakingActivitiesScaffold(
    state: SpeakingActivitiesScreenState,
    onAction: (SpeakingActivitiesAction) -> Unit,
) {
    Scaffold(
        topBar = { SpeakingActivitiesTopBar(state, onAction) },
        containerColor = MaterialTheme.colorScheme.p,
    ) { padding ->
        if (state.isLoading) {
            SpeakingActivitiesLoading(padding)
        } else {
            SpeakingActivitiesScreen(
                activities = state.activities,
                courseLevel = state.courseLevel,
                courseName = state.courseName,
                onItemClick = onAction,
                displayBubbleInfo = state.displayBubbleInfo,
                bubbleInfoResource = state.bubbleInfoResource,
                padding = padding,
            )
        }
    }
}
