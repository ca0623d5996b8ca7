/*
 * Emits one choice button per exercise choice into the caller's FlowRow, and every button reads
 * the same state that holds the chosen answer or null. Each button is told whether it is the
 * solution and whether it is the chosen one. weight(1f) shares each row's width among the buttons
 * placed on it.
 */
package shorts.ui.exercise

import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.shorts.ui.AnimatedChoiceButton
import com.obletro.shorts_domain.types.ThinkAndChooseReelExercise

// Choice buttons of the think-and-choose reel, laid out inside a FlowRow
@OptIn(ExperimentalLayoutApi::class)
@Composable
internal fun FlowRowScope.ThinkAndChooseChoices(
    exercise: ThinkAndChooseReelExercise,
    onChoiceSelected: (String) -> Unit,
    state: MutableState<String?>,
) {
    for (choice in exercise.choices) {
        AnimatedChoiceButton(
            modifier = Modifier.padding(vertical = 4.dp).weight(1f),
            choice = choice,
            selected = state.value == null,
            showFeedback = state.value == choice,
            isEvaluationMode = choice == exercise.solution,
            actual = when {
                // After a choice, actual is empty if exercise.correct accepts it and otherwise the
                // solution; the null check first makes the !! hold, and before any choice actual
                // is null.
                state.value != null && exercise.correct(state.value!!) -> ""
                state.value != null -> exercise.solution
                else -> null
            },
            revelationMode = false,
            alignment = Alignment.CenterHorizontally,
            isEnabled = true,
            maxLines = 1,
            onClick = { onChoiceSelected(choice) },
        )
    }
}
