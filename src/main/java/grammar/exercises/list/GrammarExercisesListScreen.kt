package grammar.exercises.list

import android.content.Intent
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import app.exercise.list.Exercise
import app.exercise.list.ProgressCard
import com.obletro.grammar.exercise_detail.GrammarExerciseActivity
import com.obletro.core.extensions.formatScore
import components.AppText
import events.ObserveAsEvents
import loading.LoadingView
import locals.LocalComponentActivity
import locals.LocalNavController

/**
 * The exercises of the grammar topic of the route's topic_id: the topic's progress header, then
 * one row per exercise with the user's mark; a tap opens the exercise screen, whose result reloads
 * the list so that the exercise shows taken.
 */
@Composable
fun GrammarExercisesListScreen(viewModel: GrammarExercisesListViewModel = hiltViewModel()) {
    val activity = LocalComponentActivity.current
    val navController = LocalNavController.current
    val state by viewModel.getStateFlow().collectAsState()
    val exerciseLauncher = rememberLauncherForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        viewModel.loadExercises()
    }

    LaunchedEffect(Unit) { viewModel.dispatchAction(GrammarListAction.OnScreenView) }

    ObserveAsEvents(viewModel.effectFlow) { effect ->
        when (effect) {
            NavigationAction.NavigateBack -> navController.popBackStack()
            is NavigationAction.NavigateToGrammarExercise -> {
                // The exercise screen reads the whole exercise from its arguments.
                val exercise = state.grammarExercises?.find { it.id == effect.exerciseId }
                if (exercise != null) {
                    exerciseLauncher.launch(
                        Intent(activity, GrammarExerciseActivity::class.java).putExtra("grammarExerciseArg", exercise)
                    )
                }
            }
            NavigationAction.NavigateToPremium -> exerciseLauncher.launch(
                Intent().setClassName(activity.packageName, "com.obletro.payments.callout.PaymentCallOutActivity")
            )
            is NavigationAction.NavigateToPracticeQuiz -> {}
        }
    }

    if (state.isLoading) {
        LoadingView(PaddingValues(0.dp))
    } else {
        LazyColumn(modifier = Modifier.fillMaxSize().padding(horizontal = 16.dp)) {
            item {
                AppText(
                    text = state.topicName,
                    modifier = Modifier.padding(vertical = 16.dp),
                    style = MaterialTheme.typography.headlineSmall,
                )
                ProgressCard(header = state.topicItem)
            }
            items(state.exercises.orEmpty()) { exercise ->
                GrammarExerciseRow(exercise) {
                    viewModel.dispatchAction(GrammarListAction.OnExerciseClick(exercise.id))
                }
            }
        }
    }
}

/** One exercise of the list: its title, its ratings and the user's mark once taken. */
@Composable
internal fun GrammarExerciseRow(exercise: Exercise, onClick: () -> Unit) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .clickable(onClick = onClick)
            .padding(vertical = 12.dp)
    ) {
        AppText(text = exercise.title, style = MaterialTheme.typography.titleMedium)
        AppText(text = exercise.description, style = MaterialTheme.typography.bodySmall)
        exercise.score?.let { score ->
            AppText(text = "$score".formatScore(), style = MaterialTheme.typography.bodySmall)
        }
    }
}
