/*
 * Draws the speaking activities screen and connects it to its view model. SpeakingActivitiesRoute
 * collects the state, turns tapped-activity effects into navigation, dispatches a reload action on
 * every resume and passes the state to the scaffold. The scaffold shows a loading view while
 * isLoading is set and the activity content otherwise. Taps on the bubble and on each activity go
 * back to the view model as actions through the single onItemClick callback.
 */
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
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import app.ui.components2.AnimatedPanels
import app.ui.loading.LoadingContent
import com.obletro.core.base.Action
import effects.ObserveEffects
import effects.OnResumeEffect
import locals.LocalNavigator
import speaking.SpeakingActivityEntity

/**
 * Lays out a vertically scrolling column with the animated bubble-info panel at the top and the
 * activities in a flow row below it. When activities is null, the flow row stays empty.
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
fun SpeakingActivitiesScreen(
    activities: List<SpeakingActivityEntity>?,
    courseLevel: String,
    courseName: String,
    onItemClick: (Action) -> Unit,
    displayBubbleInfo: Boolean,
    bubbleInfoResource: Int,
    padding: PaddingValues,
) {
    val scrollState = rememberScrollState()
    val horizontalPadding = dimensionResource(id = app.res.R.dimen.spacing_xLarge_plus)
    // The scaffold padding is applied first and the horizontal spacing after it, so the two insets
    // add up.
    val scrollModifier =
        Modifier
            .fillMaxWidth()
            .padding(padding)
            .padding(horizontal = horizontalPadding)
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
        modifier = scrollModifier.verticalScroll(scrollState),
    ) {
        // Tapping the bubble sends SelectAction.instance, which the view model handles by flipping
        // displayBubbleInfo.
        AnimatedPanels.AnimatedSwap(displayBubbleInfo, 0, 0) {
            BubbleInfo(
                textResource = bubbleInfoResource,
                onClick = { onItemClick(SelectAction.instance) },
            )
        }
        FlowRow {
            activities?.forEach { speakingActivity ->
                val isNewActivity = speakingActivity.isNewActivity(courseName)
                // Each tap wraps its own activity in ActivityTapped, and the view model answers
                // with an OnActivityTapped effect for the route.
                ActivityParts(
                    activity = speakingActivity,
                    onItemClick = { onItemClick(SpeakingActivitiesAction.ActivityTapped(speakingActivity)) },
                    isNewActivity = isNewActivity
                )
            }
        }
    }
}

@Composable
fun SpeakingActivitiesRoute(viewModel: SpeakingActivitiesViewModel = hiltViewModel()) {
    val navigator = LocalNavigator.current
    val state = viewModel.getStateFlow().collectAsState().value
    // A tapped activity opens its exercises through the navigator.
    ObserveEffects(viewModel.effectFlow, null) { effect ->
        if (effect is OnActivityTapped) {
            // The destination is built from the effect together with the state read during this
            // composition.
            navigator.navigate(effect.toExercisesList(state), false)
        }
    }
    // On each resume this dispatches SelectAction.instanceAlt, which logs a screen view and loads
    // the activities again.
    OnResumeEffect(null) { viewModel.dispatchAction(SelectAction.instanceAlt) }
    SpeakingActivitiesScaffold(state) { viewModel.dispatchAction(it) }
}

@Composable
fun SpeakingActivitiesLoading(padding: PaddingValues) {
    LoadingContent(padding)
}

@Composable
fun SpeakingActivitiesScaffold(
    state: SpeakingActivitiesScreenState,
    onAction: (Action) -> Unit,
) {
    Scaffold(
        topBar = { SpeakingActivitiesTopBar(state, onAction) },
        containerColor = MaterialTheme.colorScheme.surface,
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
