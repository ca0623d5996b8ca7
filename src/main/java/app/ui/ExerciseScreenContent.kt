// The exercise screen of the grab-bag ComposeDecoderSupport.kt, left out of the build (see the README).
package app.ui

import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.fragment.app.H_2
import androidx.hilt.navigation.compose.hiltViewModel
import detail.ExerciseDetail
import effects.CallbackEffect
import events.ObserveEvents
import exercise.ExerciseAction
import exercise.ExerciseUiState
import exercise.ExerciseViewModel
import exercise.handleExerciseEvent
import icons.exerciseIcon
import kotlinx.coroutines.launch
import locals.LocalAnalytics
import locals.LocalAppearance
import locals.LocalHostActivity
import locals.LocalNavController
import locals.LocalReviewPrompt
import scroll.ListPosition
import theme.Palette

/**
 * Wires the exercise view model to the screen: reads the shared locals, watches saved state for a
 * finished exercise, registers two result launchers, routes view model events to
 * handleExerciseEvent and draws ExerciseContent from the collected state.
 */
@Composable
fun ExerciseScreen(viewModel: ExerciseViewModel = hiltViewModel()) {
    val navController = LocalNavController.current
    val activity = LocalHostActivity.current
    val analytics = LocalAnalytics.current
    val appearance = LocalAppearance.current
    val reviewPrompt = LocalReviewPrompt.current
    val scope = rememberCoroutineScope()
    // This is null when there is no current back stack entry; then both flows below are null and
    // the effect collects nothing.
    val savedStateHandle = navController.currentBackStackEntry?.savedStateHandle
    // Without keys, remember builds each flow once, from the handle seen in the first composition.
    val exerciseDone = remember { savedStateHandle?.getStateFlow<Boolean?>("exerciseDone", null) }
    val exerciseId = remember { savedStateHandle?.getStateFlow<String?>("exerciseId", null) }
    LaunchedEffect(exerciseDone, exerciseId) {
        // When the flag turns true, the id's current value, which may be null, goes to the view
        // model; the flag is then removed from the handle while the id stays.
        exerciseDone?.collect { done ->
            if (done == true) {
                viewModel.onExerciseDone(exerciseId?.value)
                savedStateHandle?.remove<Boolean>("exerciseDone")
            }
        }
    }
    // This launcher's results reach the view model from a coroutine in the composition's scope,
    // while the second launcher below calls it directly.
    val resultLauncher = rememberLauncherForActivityResult(H_2(4)) { result ->
        scope.launch { viewModel.onActivityResult(result) }
    }
    val secondaryLauncher = rememberLauncherForActivityResult(H_2(4)) { result ->
        viewModel.onSecondaryResult(result)
    }
    // Events get both launchers, so a launch that an event starts returns its result through the
    // callbacks above.
    ObserveEvents(viewModel.events, null) { event ->
        handleExerciseEvent(
            event,
            analytics,
            resultLauncher,
            activity,
            secondaryLauncher,
            reviewPrompt,
            navController,
            appearance
        )
    }
    val state = viewModel.uiState.collectAsState()
    CallbackEffect(null) { viewModel.refresh() }
    ExerciseContent(state.value, viewModel.listPosition) { viewModel.onAction(it) }
}

@Composable
fun ExerciseContent(state: ExerciseUiState, listPosition: ListPosition, onAction: (ExerciseAction) -> Unit) {
    val steps = state.steps
    val category = state.category
    // Joins category and name with one space: a category of Grammar and a name of Verbs give
    // Grammar Verbs.
    val title = category + " " + state.name
    val categoryColor = Palette.categoryColor(category)
    val categoryBrush = Palette.categoryBrush(category)
    val firstIcon = exerciseIcon()
    val secondIcon = exerciseIcon()
    val completed = state.isCompleted
    // The last four lambdas turn step, image, start and back taps into ExerciseAction values for
    // onAction.
    ExerciseDetail(
        listPosition,
        state.id,
        title,
        steps,
        state.image,
        categoryColor,
        categoryBrush,
        false,
        state.description,
        state.duration,
        false,
        true,
        state.level,
        completed,
        firstIcon,
        secondIcon,
        { onAction(ExerciseAction.StepSelected(it)) },
        { onAction(ExerciseAction.ImageSelected(it)) },
        { onAction(ExerciseAction.StartClicked) },
        { onAction(ExerciseAction.BackClicked) }
    )
}
