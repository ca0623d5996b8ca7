/*
 * Shows a true-or-false exercise: the instruction with its key phrase underlined, the statement,
 * the two answer buttons side by side, and the explanation once an answer is recorded. The answer
 * is held in a MutableState seeded from selectedChoice, where an empty string is read as no
 * answer. That state is shared with TrueOrFalseChoices for display only.
 */
package shorts.ui.exercise

import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.obletro.core.extensions.buildUnderlinedText
import components.InstructionText
import app.shorts.ui.ExplanationComponents.ExplanationCard
import com.obletro.shorts_domain.types.TrueOrFalseReelExercise

@OptIn(ExperimentalLayoutApi::class)
@Composable
fun TrueOrFalseReelContent(
    trueOrFalseReelExercise: TrueOrFalseReelExercise,
    onChoiceSelected: (String) -> Unit,
) {
    val state =
        remember { mutableStateOf(trueOrFalseReelExercise.selectedChoice.takeIf { it.isNotEmpty() }) }

    // Resyncs the answer when the exercise instance changes; tapping a button calls
    // onChoiceSelected and does not touch this state.
    LaunchedEffect(trueOrFalseReelExercise) {
        state.value = trueOrFalseReelExercise.selectedChoice.takeIf { it.isNotEmpty() }
    }

    InstructionText("Decide if this sentence is true or false".buildUnderlinedText("true or false"))
    Text(
        text = trueOrFalseReelExercise.statement,
        color = MaterialTheme.colorScheme.primary,
        fontWeight = FontWeight.Bold,
        style = MaterialTheme.typography.bodyLarge,
    )

    // animateContentSize animates the height change when the explanation card appears below the
    // buttons.
    Column(modifier = Modifier.animateContentSize()) {
        // With two items and at most two per row, both buttons share one row, 8 dp apart.
        FlowRow(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            maxItemsInEachRow = 2,
        ) {
            TrueOrFalseChoices(trueOrFalseReelExercise, onChoiceSelected, state)
        }
        // The explanation appears only after state is non-null, which happens once an exercise
        // with a non-empty selectedChoice is passed in.
        if (state.value != null) {
            ExplanationCard(trueOrFalseReelExercise.explanation)
        }
    }
}
