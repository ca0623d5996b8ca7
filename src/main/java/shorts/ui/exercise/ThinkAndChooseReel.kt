/*
 * Shows a question exercise: the instruction, the question, choice buttons in a two-column flow,
 * and the explanation once an answer is known. The chosen answer lives in one MutableState passed
 * down to ThinkAndChooseChoices, which reads it but never writes it. Taps go to onChoiceSelected,
 * and the state changes only when the exercise passed in changes.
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
import app.shorts.ui.ExplanationComponents.ExplanationCard
import androidx.compose.ui.text.AnnotatedString
import components.InstructionText
import com.obletro.shorts_domain.types.ThinkAndChooseReelExercise

@OptIn(ExperimentalLayoutApi::class)
@Composable
fun ThinkAndChooseReelContent(
    thinkAndChooseReelExercise: ThinkAndChooseReelExercise,
    onChoiceSelected: (String) -> Unit,
) {
    // An empty selectedChoice is stored as null, which the child buttons and the explanation check
    // treat as unanswered.
    val state = remember { mutableStateOf(thinkAndChooseReelExercise.selectedChoice.takeIf { it.isNotEmpty() }) }

    // Re-seeds the state whenever a different exercise arrives, since the remember above has no
    // key.
    LaunchedEffect(thinkAndChooseReelExercise) {
        state.value = thinkAndChooseReelExercise.selectedChoice.takeIf { it.isNotEmpty() }
    }

    InstructionText(AnnotatedString("Answer the question below"))
    Text(
        text = thinkAndChooseReelExercise.question,
        color = MaterialTheme.colorScheme.primary,
        fontWeight = FontWeight.Bold,
        style = MaterialTheme.typography.bodyLarge,
    )

    Column(modifier = Modifier.animateContentSize()) {
        // At most two buttons per row: four choices give two full rows, and five give three rows
        // with one button on the last.
        FlowRow(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            maxItemsInEachRow = 2,
        ) {
            ThinkAndChooseChoices(thinkAndChooseReelExercise, onChoiceSelected, state)
        }

        if (state.value != null) {
            ExplanationCard(thinkAndChooseReelExercise.explanation)
        }
    }
}
