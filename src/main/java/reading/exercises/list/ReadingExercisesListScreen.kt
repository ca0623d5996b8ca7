/*
 * Shows the exercises of a reading activity and carries out what their taps lead to.
 * ReadingExercisesListScreen sets up three activity-result launchers, for the exercise, sign-in
 * and payment. It hands them, together with the navigators and the review manager, to
 * EffectHandlerReadingExercisesList, which receives the view model's effects. Exercise and sign-in
 * results go to handler objects bound to the view model; a payment result comes back as
 * PaymentCompleted. ReadingExercisesListContent draws the bar and the list from the state and
 * sends BackTapped, RetryTapped and ExerciseTapped through dispatchAction.
 */
package reading.exercises.list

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
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import app.exercise.list.Exercise
import com.obletro.core.extensions.formatScore
import com.obletro.core.base.Action
import effects.ObserveEffects
import locals.LocalComponentActivity
import locals.LocalExternalNavigator
import app.locals.LocalDefaults
import locals.LocalNavController

/**
 * The exercises of the reading activity tapped last: a tap opens the exercise (its score comes back
 * to the list), the sign-in for a signed-out user or the payment call-out for a locked one.
 */
@Composable
fun ReadingExercisesListScreen(viewModel: ReadingExercisesListViewModel = hiltViewModel()) {
    val navController = LocalNavController.current
    val navigator = LocalExternalNavigator.current
    val reviewRequester = LocalDefaults.localStoreReviewManager.current
    // Remembered per view model, so the launcher callback keeps reaching the same handler across
    // recompositions.
    val onExerciseResult = remember(viewModel) { ActivityResultHandlerOnExerciseFragmentCompleteListener(viewModel) }
    val exerciseLauncher = rememberLauncherForActivityResult(ActivityResultContracts.StartActivityForResult()) { onExerciseResult(it) }
    val onSignInResult = remember(viewModel) { ActivityResultHandlerPaymentSignInFragmentListener(viewModel) }
    val signInLauncher = rememberLauncherForActivityResult(ActivityResultContracts.StartActivityForResult()) { onSignInResult(it) }
    // Only result code 200 dispatches PaymentCompleted; any other payment result is dropped.
    val paymentLauncher = rememberLauncherForActivityResult(ActivityResultContracts.StartActivityForResult()) { if (it.resultCode == 200) viewModel.dispatchAction(PaymentCompleted) }
    // Keyed on the view model, so ScreenViewed is sent once when the screen enters composition,
    // not on each recomposition.
    LaunchedEffect(viewModel) { viewModel.dispatchAction(ScreenViewed) }
    val activity = LocalComponentActivity.current
    val scope = rememberCoroutineScope()
    // Built once per view model, so the handler keeps the launchers, activity and navigators from
    // that first composition.
    val onEffect = remember(viewModel) {
        EffectHandlerReadingExercisesList(navigator, signInLauncher, activity, paymentLauncher, navController, exerciseLauncher, reviewRequester)
    }
    // The composable's scope goes to the handler with each effect, so the work it starts ends when
    // the screen leaves composition.
    ObserveEffects(viewModel.effectFlow, null) { effect -> onEffect(scope, effect) }
    val state by viewModel.getStateFlow().collectAsState()
    // The cast throws a ClassCastException if the state flow ever holds a state of another type.
    ReadingExercisesListContent(state as ReadingExercisesListScreenState, viewModel::dispatchAction)
}

/** The list's bar (back and the activity's name) and its exercises, loading or retry. */
@Composable
fun ReadingExercisesListContent(state: ReadingExercisesListScreenState, onAction: (Action) -> Unit) {
    Column(modifier = Modifier.fillMaxSize()) {
        Row(modifier = Modifier.fillMaxWidth().padding(8.dp)) {
            TextButton(onClick = { onAction(BackTapped) }) { Text("Back") }
            // Course and activity names are joined by a space and trimmed, so an empty course name
            // and the activity "Unit 1" read "Unit 1", with no leading space.
            Text(
                "${state.activity.course.name} ${state.activity.name}".trim(),
                style = MaterialTheme.typography.titleLarge,
                modifier = Modifier.padding(start = 8.dp, top = 10.dp),
            )
        }
        when {
            // The loader wins over the retry button, and the list shows only when neither applies.
            state.isLoading -> CircularProgressIndicator(modifier = Modifier.padding(24.dp))
            state.emptyView != null -> TextButton(onClick = { onAction(RetryTapped) }) { Text("Retry") }
            else -> LazyColumn(modifier = Modifier.fillMaxSize().padding(horizontal = 16.dp)) {
                items(state.dataItems) { exercise -> ReadingExerciseRow(exercise, onAction) }
            }
        }
    }
}

/** One exercise: its title, the user's score out of 10 when taken, and Pro when it is locked. */
@Composable
fun ReadingExerciseRow(exercise: Exercise, onAction: (Action) -> Unit) {
    // Locked exercises send ExerciseTapped too; whether sign-in, payment or the exercise opens
    // depends on the effect the view model sends back.
    Card(modifier = Modifier.fillMaxWidth().padding(vertical = 4.dp).clickable { onAction(ExerciseTapped(exercise)) }) {
        Row(modifier = Modifier.padding(12.dp)) {
            Text(exercise.title, style = MaterialTheme.typography.titleMedium, modifier = Modifier.weight(1f))
            // The score shows only when present, as its text passed through formatScore.
            exercise.score?.let { Text("$it".formatScore(), style = MaterialTheme.typography.bodyMedium) }
            // The leading space keeps " Pro" apart from a score shown right before it.
            if (exercise.isLocked) Text(" Pro", style = MaterialTheme.typography.bodyMedium)
        }
    }
}
