/*
 * Draws the AI exercise screen from RenvaTorViewModel's state and turns its effects into
 * navigation. The screen collects the state flow and picks one body: the connectivity banner while
 * an error is set, a spinner while no exercise is held, or else ExerciseItem, whose actions go
 * back to the view model. ExerciseItem shows a text field for each gap until the state holds a
 * non-empty corrections map. From then on it shows correction rows and the rating card instead.
 */
package app.renvator

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import app.aiconfig.ExerciseScreenContent
import app.connectivity.ConnectivityBanner
import app.effects.EffectFlowContent
import app.exercise.ui.ExerciseComposables
import app.exercise.ui.RatingComposables
import app.navigation2.ExternalNavigator
import app.ui.components2.ActionButtons
import com.obletro.ai_domain.RenvaTorEntity
import com.obletro.core.extensions.toColor
import com.obletro.core_domain.ratings.RatingState
import locals.LocalExternalNavigator
import locals.LocalNavController
import locals.LocalParentActivity

/**
 * The AI-generated exercise of the route ExerciseDestination (level, kind and its name, colour):
 * the back row, then the error with its retry, the exercise while it is written, or the exercise.
 * A user without Pro is sent to the AI app's upgrade offer (ShowPayment) and back (ReLogin) to the
 * configuration, whose Generate checks the sign-in again.
 */
@Composable
fun RenvaTorScreen(viewModel: RenvaTorViewModel = hiltViewModel()) {
    val navController = LocalNavController.current
    val activity = LocalParentActivity.current
    val external = LocalExternalNavigator.current as ExternalNavigator
    // Effects arrive apart from the state: ShowPayment starts the payment activity by its class
    // name, and the other two pop this screen off the nav stack.
    EffectFlowContent(viewModel.effectFlow) { effect ->
        when (effect) {
            ServiceLocatorCallback.ShowPayment ->
                external.startIntent(external.createActivityIntent("com.obletro.ai.payments.AIAppPaymentActivity"))
            ServiceLocatorCallback.ReLogin, ServiceLocatorCallback.NavigateBack -> navController.popBackStack()
        }
    }
    // The screen recomposes on each new state from the view model's flow.
    val state by viewModel.getStateFlow().collectAsState()
    val exercise = state.renvaTor
    val emptyView = state.emptyView
    Column(Modifier.fillMaxSize().background(MaterialTheme.colorScheme.surface).verticalScroll(rememberScrollState())) {
        ExerciseScreenContent(activity, navController).invoke(currentComposer, 0)
        Text(
            "${state.slugName} · ${state.level.uppercase()}",
            Modifier.padding(16.dp, 8.dp),
            color = state.color.toColor(),
            style = MaterialTheme.typography.titleSmall,
        )
        // The order matters: an error wins even while an exercise is still held, and with no
        // exercise the spinner shows.
        when {
            emptyView != null -> ConnectivityBanner(emptyView, onTapCtaAction = { viewModel.dispatchAction(ActivityAction.retry) })
            // The state's exercise is null here, so ExerciseStateContent draws only its spinner.
            exercise == null -> ExerciseStateContent(state, null) {}
            else -> ExerciseItem(state, exercise, null) { viewModel.dispatchAction(it as BaseAction) }
        }
    }
}

/**
 * The loaded exercise: its title and text, a field for each gap (its correction once checked),
 * Check Answers (graded and posted) then the next exercise, and, once checked, the rating.
 */
@Composable
fun ExerciseItem(state: RenvaTorScreenState, exercise: RenvaTorEntity, index: Int?, onAction: (Any?) -> Unit) {
    val color = state.color.toColor()
    // Next sets the corrections to an empty map while the next exercise loads: nothing is checked.
    val corrections = state.correctionsMap?.takeIf { it.isNotEmpty() }
    Column(Modifier.padding(horizontal = 16.dp)) {
        ExerciseStateContent(state, index) {}
        // Gaps go in the numeric order of their keys, so "2" comes before "10"; keys that are not
        // numbers sort first, because their null ranks lowest.
        exercise.solutions.keys.sortedBy { it.toIntOrNull() }.forEach { key ->
            val answer = state.completableItems[key].orEmpty()
            if (corrections == null) {
                OutlinedTextField(
                    value = answer,
                    onValueChange = { onAction(AnswerQuizAction(key, it)) },
                    modifier = Modifier.fillMaxWidth(),
                    label = { Text("($key)") },
                    singleLine = true,
                )
            } else {
                // Once checked, each gap shows as a row labelled with its key and answer, plus its
                // correction; a non-numeric key passes 0 as the row's number.
                ExerciseComposables.answerCorrectionRow(Modifier, key.toIntOrNull() ?: 0, "($key) $answer", color, mutableStateOf(0f), corrections[key].orEmpty()) {}
            }
            Spacer(Modifier.height(8.dp))
        }
        // allCorrect is true when as many answers are typed as there are gaps. Finish sends
        // dismiss (graded and posted), and reset sends submit (a new exercise is generated).
        ActionButtons(
            modifier = Modifier.padding(top = 32.dp, bottom = 16.dp),
            buttonColor = color,
            correctScore = corrections,
            completablesMap = state.completableItems,
            fontSizeIncrement = state.fontIncrement,
            allCorrect = state.completableItems.size == exercise.solutions.size,
            checkAnswersTapped = {},
            finishButtonTapped = { onAction(ActivityAction.dismiss) },
            resetButtonTapped = { onAction(ActivityAction.submit) },
        )
        if (corrections != null) {
            // The score is the share of gaps with an empty correction, out of 10: 3 of 4 gives
            // 7.5. corrections is never empty here, so the division always has a non-zero size.
            RatingComposables.RatingCard(
                color,
                app.ui.rating.RatingState(isSent = state.ratingData?.state is RatingState.Success),
                corrections.values.count { it.isEmpty() } * 10f / corrections.size,
            ) { onAction(SendExerciseRatingAction(it)) }
        }
        Spacer(Modifier.height(64.dp))
    }
}
