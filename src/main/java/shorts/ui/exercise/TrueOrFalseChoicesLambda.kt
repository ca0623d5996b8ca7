/*
 * Draws exactly two buttons, "true" and "false", into the caller's FlowRow, and each button sends
 * its own literal string to onChoiceSelected. Both read the shared state, which holds the chosen
 * answer or null. From it they decide whether they are the chosen one, whether they match the
 * solution, and what actual value they show.
 */
package shorts.ui.exercise

import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRowScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.shorts.ui.AnimatedChoiceButton
import com.obletro.shorts_domain.types.TrueOrFalseReelExercise

// True OR False Choice Buttons
@OptIn(ExperimentalLayoutApi::class)
@Composable
internal fun FlowRowScope.TrueOrFalseChoices(
    exercise: TrueOrFalseReelExercise,
    onChoiceSelected: (String) -> Unit,
    state: MutableState<String?>,
) {
    val arrangement = Alignment.CenterHorizontally

    val trueChoiceEnabled = state.value == null
    // For the true button, actual is empty when exercise.correct accepts the chosen value and the
    // solution when a value exists but is not accepted. Before any choice it is null.
    val onTrueChoiceSelected = when {
        state.value?.let { selected -> exercise.correct(selected) } ?: false -> ""
        state.value != null -> exercise.solution
        else -> null
    }
    val isTrueSelected = state.value == "true"
    // Choices and solution are compared as the exact lowercase strings "true" and "false".
    val isTrueCorrect = "true" == exercise.solution

    AnimatedChoiceButton(
        modifier = Modifier.weight(1f),
        choice = "true",
        selected = trueChoiceEnabled,
        showFeedback = isTrueSelected,
        isEvaluationMode = isTrueCorrect,
        actual = onTrueChoiceSelected,
        revelationMode = false,
        alignment = arrangement,
        isEnabled = true,
        onClick = { onChoiceSelected("true") },
    )

    val falseChoiceEnabled = state.value == null
    // The false button decides the same case by comparing the chosen value directly with the
    // solution: with solution "false" and choice "true", actual is "false".
    val onFalseChoiceSelected = when {
        state.value == exercise.solution -> ""
        state.value != null -> exercise.solution
        else -> null
    }
    val isFalseSelected = state.value == "false"
    val isFalseCorrect = "false" == exercise.solution

    AnimatedChoiceButton(
        modifier = Modifier.weight(1f),
        choice = "false",
        selected = falseChoiceEnabled,
        showFeedback = isFalseSelected,
        isEvaluationMode = isFalseCorrect,
        actual = onFalseChoiceSelected,
        revelationMode = false,
        alignment = arrangement,
        isEnabled = true,
        onClick = { onChoiceSelected("false") },
    )
}
