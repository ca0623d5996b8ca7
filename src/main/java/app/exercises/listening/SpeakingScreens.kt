/*
 * Compose screens of the speaking flow: the activities landing, a four-level course picker, an
 * activity's exercise list and a single exercise. Each screen collects its view model's state flow
 * and sends taps back as actions through dispatchAction. Navigation happens either when a view
 * model emits an effect, observed with ObserveEffects, or straight from a click. The exercise
 * screen also takes the list screen's view model from the previous back stack entry and pushes
 * done and reset changes to it, so the list matches what the server holds.
 */
package app.exercises.listening

import androidx.activity.compose.LocalOnBackPressedDispatcherOwner
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Button
import androidx.compose.material3.Card
import androidx.compose.material3.Text
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.pager.nextFontIncrement
import app.settings.ColorPalette
import com.obletro.core_domain.ratings.RatingActionsData
import rating.ui.ExerciseTopBar
import app.connectivity.ConnectivityBanner
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.hilt.navigation.compose.hiltViewModel
import app.ui.components2.AnimatedPanels
import effects.ObserveEffects
import effects.OnResumeEffect
import loading.FullScreenLoading
import locals.LocalDrawerState
import locals.LocalNavController
import locals.LocalNavigator
import locals.LocalParentActivity
import locals.LocalThemeRepository
import speaking.SpeakingActivityEntity

/**
 * Scrollable column with the bubble info on top and the activities in a flow row below it. A tap
 * on an activity wraps that activity in an ActivityTappedAction and hands it to onItemClick.
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
fun SpeakingExerciseList(
    exercises: List<SpeakingActivityEntity>,
    language: String,
    isLoading: Boolean,
    onScrollListener: ScrollState,
    contentPadding: PaddingValues,
    onItemClick: (SpeakingMiniAppsLandingAction) -> Unit,
) {
    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(contentPadding)
            .padding(horizontal = dimensionResource(2131165326))
            .verticalScroll(onScrollListener),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // The flag passed here is the caller's isLoading parameter, which LandingScaffold fills
        // with displayBubbleInfo rather than with the loading state.
        AnimatedPanels.AnimatedSwap(isLoading, 0, 0) {
            SpeakingBubbleInfo(onAction = onItemClick)
        }
        FlowRow {
            exercises.forEach { exercise ->
                ActivityParts(
                    activity = exercise,
                    onItemClick = { onItemClick(SpeakingMiniAppsLandingAction.ActivityTappedAction(exercise)) },
                    isNewActivity = exercise.isNewActivity(language),
                )
            }
        }
    }
}

@Composable
fun LoadingIndicator(
    contentPadding: PaddingValues,
) {
    FullScreenLoading(contentPadding)
}

/**
 * Collects the landing state and turns effects into navigation through
 * handleSpeakingLandingEffect, which gets the state collected on this composition. Activities are
 * loaded from OnResumeEffect, and every action goes to viewModel.dispatchAction.
 */
@Composable
fun LandingScreen(
    viewModel: SpeakingActivitiesViewModel2 = hiltViewModel(),
) {
    val navigator = LocalNavigator.current
    val screenState = viewModel.getStateFlow().collectAsState().value
    ObserveEffects(viewModel.effectFlow, null) { effect ->
        handleSpeakingLandingEffect(effect, screenState, navigator)
    }
    OnResumeEffect(null) { viewModel.loadActivities() }
    LandingScaffold(
        screenState = screenState,
        callbacks = { viewModel.dispatchAction(it) },
    )
}

@Composable
fun LandingScaffold(
    screenState: SpeakingMiniAppsLandingScreenState,
    callbacks: (SpeakingMiniAppsLandingAction) -> Unit,
) {
    // The scroll state is remembered here, outside the loading branch, so that swapping in the
    // loading indicator does not reset it.
    val scrollState = rememberScrollState()
    val backDispatcher = LocalParentActivity.current
    val colorProvider = LocalThemeRepository.current
    val theme = LocalDrawerState.current
    // The scope is tied to this composition and is used only to open the drawer from the B1
    // header.
    val scope = rememberCoroutineScope()
    Scaffold(
        topBar = {
            SpeakingScreenContent(
                screenState = screenState,
                callbacks = scope,
                theme = theme,
                backDispatcher = backDispatcher,
                colorProvider = colorProvider,
            )
        },
        containerColor = MaterialTheme.colorScheme.surface,
    ) { paddingValues ->
        if (screenState.isLoading) {
            LoadingIndicator(paddingValues)
        } else {
            // Null activities become an empty list, and displayBubbleInfo is fed into the
            // parameter named isLoading.
            SpeakingExerciseList(
                exercises = screenState.activities.orEmpty(),
                language = screenState.courseExtendedName,
                isLoading = screenState.displayBubbleInfo,
                onScrollListener = scrollState,
                contentPadding = paddingValues,
                onItemClick = callbacks,
            )
        }
    }
}

/** The bubble with the speaking info of the app's level; its close dismisses it. */
@Composable
fun SpeakingBubbleInfo(onAction: (SpeakingMiniAppsLandingAction) -> Unit) {
    BubbleInfo(textResource = app.res.R.string.speaking, onClick = { onAction(SpeakingMiniAppsLandingAction.DismissAction) })
}

/** A tapped activity opens its exercises in the app's course. */
fun handleSpeakingLandingEffect(
    effect: com.obletro.core.base.Effect,
    screenState: SpeakingMiniAppsLandingScreenState,
    navigator: app.navigation2.DestinationNavigator,
) {
    // Only ActivityTapped leads anywhere; every other effect is ignored.
    if (effect is SpeakingActivitiesEffect.ActivityTapped) {
        val activity = effect.action.activity
        // The bare name drops a leading "English " and trims, so "English B2" becomes "B2", while
        // a name without that prefix is only trimmed.
        navigator.navigate(
            SpeakingExercisesList(
                courseLevel = screenState.courseLevel,
                courseName = screenState.courseName,
                activityName = activity.name,
                courseFullName = screenState.courseExtendedName,
                courseExtendedNameBare = screenState.courseExtendedName.removePrefix("English ").trim(),
                part = activity.part,
            ),
            false,
        )
    }
}

/**
 * The speaking landing: the four courses with the user's progress in each; a tap opens the
 * course's activities. Loads when opened.
 */
@Composable
fun SpeakingScreen(viewModel: SpeakingViewModel = hiltViewModel()) {
    val navigator = LocalNavigator.current
    OnResumeEffect(null) { viewModel.dispatchAction(SpeakingAction.ScreenOpened) }
    val state = viewModel.getStateFlow().collectAsState().value
    Scaffold(containerColor = MaterialTheme.colorScheme.surface) { padding ->
        val courses = state.speakingCourses
        // A finished load that has no courses still shows the loading indicator.
        if (state.isLoading || courses == null) {
            LoadingIndicator(padding)
        } else {
            Column(modifier = Modifier.fillMaxSize().padding(padding).padding(16.dp)) {
                // The levels are a fixed list, and each label is paired with the matching field of
                // the courses object.
                listOf("B1" to courses.b1, "B2" to courses.b2, "C1" to courses.c1, "C2" to courses.c2).forEach { (level, course) ->
                    Card(
                        modifier = Modifier.fillMaxWidth().padding(vertical = 6.dp).clickable {
                            // For level "C1" this navigates to SpeakingActivitiesList("C1", "C1",
                            // "English C1", "English C1").
                            navigator.navigate(SpeakingActivitiesList(level, level, "English $level", "English $level"), false)
                        },
                    ) {
                        Column(modifier = Modifier.padding(16.dp)) {
                            Text("Speaking $level", style = MaterialTheme.typography.titleMedium)
                            // For example, a percentage of 40 with a quantity of 25 reads "40% of
                            // 25 exercises".
                            Text("${course.percentage}% of ${course.quantity} exercises", style = MaterialTheme.typography.bodySmall)
                        }
                    }
                }
            }
        }
    }
}

/** The exercises of an activity; a tap opens an exercise, or the upgrade when it is locked. */
@Composable
fun SpeakingExercisesListScreen(viewModel: ExercisesListViewModel = hiltViewModel()) {
    val navigator = LocalNavigator.current
    val context = androidx.compose.ui.platform.LocalContext.current
    // Effects are the only path out of this screen. The view model decides which one a tap
    // produces, and any other effect is ignored.
    ObserveEffects(viewModel.effectFlow, null) { effect ->
        when (effect) {
            is OnDisplayExerciseFragment -> navigator.navigate(
                SpeakingExercise(effect.courseLevel, effect.courseName, effect.activityName, effect.exerciseId, effect.part),
                false,
            )
            // A locked exercise opens the upgrade; a tap without a profile, the settings (sign-in).
            OnNavigateToUpgradeAccount -> context.startActivity(android.content.Intent(context, com.obletro.payments.callout.PaymentCallOutActivity::class.java))
            OnNavigateToSettings -> context.startActivity(android.content.Intent(context, com.obletro.profile.settings.SettingsActivity::class.java))
            else -> Unit
        }
    }
    val state = viewModel.getStateFlow().collectAsState().value
    Scaffold(containerColor = MaterialTheme.colorScheme.surface) { padding ->
        if (state.isLoading) {
            LoadingIndicator(padding)
        } else {
            Column(modifier = Modifier.fillMaxSize().padding(padding).padding(16.dp)) {
                Text(state.headerData.title, style = MaterialTheme.typography.titleLarge)
                // Null data shows the title with no cards under it.
                state.data.orEmpty().forEach { exercise ->
                    Card(
                        modifier = Modifier.fillMaxWidth().padding(vertical = 6.dp)
                            .clickable { viewModel.dispatchAction(ExerciseTapped(exercise)) },
                    ) {
                        Column(modifier = Modifier.padding(16.dp)) {
                            Text(exercise.title, style = MaterialTheme.typography.titleMedium)
                            // A locked exercise shows "Pro" in place of its description.
                            Text(if (exercise.isLocked) "Pro" else exercise.description, style = MaterialTheme.typography.bodySmall)
                            if (exercise.isDone) Text("Done", style = MaterialTheme.typography.labelLarge)
                        }
                    }
                }
            }
        }
    }
}

/**
 * A speaking exercise: the head (back, the activity and the course, the font size button), its
 * headline and the questions, points and tasks to answer aloud in the chosen size, and the button
 * that marks it done on the server or, once done, resets it.
 */
@Composable
fun SpeakingExerciseScreen(viewModel: SpeakingExerciseViewModel = hiltViewModel()) {
    val state = viewModel.getStateFlow().collectAsState().value
    val back = LocalOnBackPressedDispatcherOwner.current
    // The list below shows what the server keeps: a done exercise is marked there, a reset one reloads it.
    val list = LocalNavController.current.previousBackStackEntry?.let { hiltViewModel<ExercisesListViewModel>(it) }
    // Holds the last solved value this screen has seen. It is null until the exercise first loads,
    // so the first load is never taken as a reset.
    var solved by remember { mutableStateOf<Boolean?>(null) }
    // Keyed on solved, so this runs again every time the done state changes.
    LaunchedEffect(state.exercise?.solved) {
        val exercise = state.exercise ?: return@LaunchedEffect
        // Traced cases: false to true sends UpdateExerciseDoneAction(id, true) to the list; true
        // to false sends DialogAction.confirm; null to false sends nothing. When there is no
        // previous back stack entry, list is null and nothing is sent.
        if (exercise.solved) list?.dispatchAction(UpdateExerciseDoneAction(exercise.id, true)) else if (solved == true) list?.dispatchAction(DialogAction.confirm)
        solved = exercise.solved
    }
    Scaffold(containerColor = MaterialTheme.colorScheme.surface) { padding ->
        val exercise = state.exercise
        val emptyView = state.emptyViewData
        // The empty view is checked first, so a connectivity or server error shows even while
        // loading, and its CTA dispatches RetryAction.
        when {
            emptyView != null -> ConnectivityBanner(data = emptyView, contentPadding = padding, onTapCtaAction = {
                viewModel.dispatchAction(RetryAction)
            })
            state.isLoading || exercise == null -> LoadingIndicator(padding)
            else -> Column(
                modifier = Modifier.fillMaxSize().padding(padding).padding(16.dp).verticalScroll(rememberScrollState()),
            ) {
                ExerciseTopBar(Modifier, state.activityName, state.courseName, ColorPalette.courseColor(state.courseName), state.fontIncrement,
                    false, null, { back?.onBackPressedDispatcher?.onBackPressed() }, RatingActionsData.default, {}) {
                    // The font button sends the increment that follows the current one; the view
                    // model stores it and it comes back in state.fontIncrement.
                    viewModel.dispatchAction(OnFontSizeChangeFinished(nextFontIncrement(state.fontIncrement)))
                }
                exercise.headline?.let { Text(it, style = MaterialTheme.typography.titleMedium) }
                (exercise.questions.map { it.text } + exercise.points.map { it.text } + exercise.tasks.map { it.text }).forEach {
                    Text("\u2022 $it", modifier = Modifier.padding(vertical = 4.dp), style = MaterialTheme.typography.bodyLarge,
                        fontSize = (MaterialTheme.typography.bodyLarge.fontSize.value + state.fontIncrement.value).sp)
                }
                // The button only dispatches ReviewMarker, and its label follows exercise.solved
                // as the state reports it back.
                Button(onClick = { viewModel.dispatchAction(ReviewMarker) }) { Text(if (exercise.solved) "Reset" else "Mark as done") }
            }
        }
    }
}
