/*
 * Shows the exercises of one activity and turns its view model's effects into navigation. The
 * screen collects the view model's state and draws it through ExerciseListContent and ExerciseRow,
 * whose taps go back to the view model as actions. The view model answers with effects, which
 * ExerciseListScreen maps to a back pop, the exercise activity, the payment plans or sign-in.
 * Results of activities started for a result go to an ExerciseScreenResultHandler: kind 0 for the
 * exercise and kind 1 for sign-in.
 */
package app.actions

import com.obletro.core.extensions.formatScore
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Card
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import app.connectivity.ConnectivityBanner
import app.exercise.list.Exercise
import app.navigation2.ExternalNavigator
import effects.ObserveEffects
import locals.LocalExternalNavigator
import locals.LocalNavController

/**
 * The exercises of one activity of a use of English course: a tap opens the exercise (whose score
 * comes back to the list), or the Pro plans or the sign-in where the list's rules say so.
 */
@Composable
fun ExerciseListScreen(viewModel: ExerciseListViewModel = hiltViewModel()) {
    val navController = LocalNavController.current
    val externalNavigator = LocalExternalNavigator.current
    // Remembering the handler keyed on the view model keeps one handler across recompositions, so
    // the launcher callback reaches the live view model; a new view model gets a new handler.
    val exerciseResult = remember(viewModel) { ExerciseScreenResultHandler(viewModel, 0) }
    val exerciseLauncher = rememberLauncherForActivityResult(ActivityResultContracts.StartActivityForResult()) { exerciseResult(it) }
    val loginResult = remember(viewModel) { ExerciseScreenResultHandler(viewModel, 1) }
    val loginLauncher = rememberLauncherForActivityResult(ActivityResultContracts.StartActivityForResult()) { loginResult(it) }
    // Keying on the view model sends ScreenShown once when this view model first appears, not on
    // every recomposition.
    LaunchedEffect(viewModel) { viewModel.dispatchAction(NavigationEvent.ScreenShown) }
    ObserveEffects(viewModel.effectFlow, null) { effect ->
        when (effect) {
            NavigateBackEffect -> navController.popBackStack()
            is NavigateToExerciseEffect -> {
                // The course name, colour and activity name are read from the state as it stands
                // when the effect arrives; the effect carries only the ids, level and slug.
                val state = viewModel.getCurrentScreenState()
                // The title is looked up among the loaded exercises by id; with no data or no
                // match the extra is an empty string.
                val intent = externalNavigator.createActivityIntent(EXERCISE_ACTIVITY)
                    .putExtra("exerciseIdArg", effect.exerciseId)
                    .putExtra("course_level", effect.courseLevel)
                    .putExtra("activity_slug", effect.activitySlug)
                    .putExtra("course_name", state.courseName)
                    .putExtra("course_color", state.courseColor)
                    .putExtra("activity_name", state.activityName)
                    .putExtra("exerciseTitleArg", state.data?.firstOrNull { it.id == effect.exerciseId }?.title.orEmpty())
                // Launching through exerciseLauncher sends the exercise's result to the kind 0
                // handler.
                externalNavigator.launchAndTransition(exerciseLauncher, intent)
            }
            // The plans open with startIntent and no launcher, so nothing comes back from them to
            // the list.
            NavigateToProEffect -> externalNavigator.startIntent(externalNavigator.createActivityIntent(PAYMENT_PLAN_ACTIVITY))
            // Sign-in goes through loginLauncher so its result reaches the kind 1 handler.
            NavigateToLoginEffect -> externalNavigator.launchAndTransition(loginLauncher, externalNavigator.createActivityIntent(SIGN_IN_ACTIVITY))
            NavigateToInAppReviewsEffect -> Unit
        }
    }
    val state by viewModel.getStateFlow().collectAsState()
    // Every tap in the content goes straight to the view model as an action.
    ExerciseListContent(state, viewModel::dispatchAction)
}

/** The list's bar (back, course and activity) and its exercises, loading, or a failed load's error. */
@Composable
fun ExerciseListContent(state: ExercisesListScreenState, onAction: (BaseAction) -> Unit) {
    val emptyView = state.emptyView
    Column(modifier = Modifier.fillMaxSize()) {
        Row(modifier = Modifier.fillMaxWidth().padding(8.dp)) {
            TextButton(onClick = { onAction(NavigateBackAction.INSTANCE) }) { Text("Back") }
            // Trimming drops the joining space when one name is empty: course "" and activity
            // "Cloze" give "Cloze".
            Text(
                "${state.courseName} ${state.activityName}".trim(),
                style = MaterialTheme.typography.titleLarge,
                modifier = Modifier.padding(start = 8.dp, top = 10.dp),
            )
        }
        // Loading is checked first and the error second, so a set emptyView stays hidden while
        // isLoading is true, and the list shows only with neither.
        if (state.isLoading) {
            CircularProgressIndicator(modifier = Modifier.padding(24.dp))
        } else if (emptyView != null) {
            // A failed load: the error and its retry, the view model's full reload of the first
            // page (which a return from the sign-in runs too).
            ConnectivityBanner(emptyView, onTapCtaAction = { onAction(NavigationEvent.ReturnedFromLogin) })
        } else {
            LazyColumn(modifier = Modifier.fillMaxSize().padding(horizontal = 16.dp)) {
                // With no data the list is simply empty.
                items(state.data.orEmpty()) { exercise -> ExerciseRow(exercise, onAction) }
            }
        }
    }
}

/** One exercise: its title, the user's score when taken (out of 10), and Pro when it is locked. */
@Composable
fun ExerciseRow(exercise: Exercise, onAction: (BaseAction) -> Unit) {
    Card(
        modifier = Modifier
            .fillMaxWidth()
            .padding(vertical = 4.dp)
            .clickable { onAction(ExerciseTappedAction(exercise)) }
    ) {
        Row(modifier = Modifier.padding(12.dp)) {
            Text(exercise.title, style = MaterialTheme.typography.titleMedium, modifier = Modifier.weight(1f))
            // A null score, an exercise not yet taken, shows no score at all.
            exercise.score?.let { Text("$it".formatScore(), style = MaterialTheme.typography.bodyMedium) }
            // The leading space keeps "Pro" apart from a score shown just before it.
            if (exercise.isLocked) Text(" Pro", style = MaterialTheme.typography.bodyMedium)
        }
    }
}

/**
 * These activity class names are handed to createActivityIntent to build the intents above.
 */
private const val EXERCISE_ACTIVITY = "com.obletro.use_of_english.exercise.ExerciseActivity"
private const val PAYMENT_PLAN_ACTIVITY = "com.obletro.payments.PaymentPlanActivity"
private const val SIGN_IN_ACTIVITY = "com.obletro.core.login.SignInActivity"
