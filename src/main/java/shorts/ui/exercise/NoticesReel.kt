/*
 * Shows a notice exercise: an instruction, the notice in a bordered box, the question, one button
 * for each choice and, once a pick exists, an explanation card. The pick is local state seeded
 * from the exercise's stored selectedChoice. A tap only reports the choice through
 * onChoiceSelected. The buttons change only when the caller passes back an exercise whose
 * selectedChoice has changed.
 */
package shorts.ui.exercise

import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.shorts.ui.AnimatedChoiceButton
import app.shorts.ui.ExplanationComponents.ExplanationCard
import app.shorts.ui.TextBlock
import com.obletro.shorts_domain.types.NoticesReelExercise

/**
 * Notices: the user reads a notice and picks what it means, as the audio notices reel does for a
 * heard one.
 */
@Composable
fun NoticesReel(
    noticesReelExercise: NoticesReelExercise,
    onChoiceSelected: (choice: String) -> Unit,
) {
    // An empty stored choice means nothing has been picked yet.
    val selectedChoice = remember {
        // remember has no key, so this keeps its first value across recompositions; takeIf turns
        // an empty stored choice into null.
        mutableStateOf(noticesReelExercise.selectedChoice.takeIf { it.isNotEmpty() })
    }
    // The key is compared by equality, so a new or changed exercise value reruns this and reseeds
    // the pick that the unkeyed remember above would keep.
    LaunchedEffect(noticesReelExercise) {
        selectedChoice.value = noticesReelExercise.selectedChoice.takeIf { it.isNotEmpty() }
    }
    TextBlock("What does this notice say?")
    Text(
        text = noticesReelExercise.notice,
        modifier = Modifier
            .fillMaxWidth()
            .border(2.dp, MaterialTheme.colorScheme.primary, MaterialTheme.shapes.small)
            .padding(16.dp),
        color = MaterialTheme.colorScheme.primary,
        style = MaterialTheme.typography.headlineSmall,
        fontWeight = FontWeight.Bold,
        textAlign = TextAlign.Center
    )
    Text(
        text = noticesReelExercise.question,
        color = MaterialTheme.colorScheme.onSurface,
        style = MaterialTheme.typography.headlineLarge,
        fontWeight = FontWeight.W600
    )
    // animateContentSize smooths the growth when the explanation card appears under the buttons.
    Column(modifier = Modifier.animateContentSize()) {
        // Every button is judged against the same picked value read in this pass.
        noticesReelExercise.choices.forEachIndexed { choiceIndex, choice ->
            val picked = selectedChoice.value
            // Empty for a right pick, the solution for a wrong one, null before any pick
            val actual = if (picked == null) null else if (noticesReelExercise.correct(picked)) "" else noticesReelExercise.solution
            // selected is true on every button until a pick exists, showFeedback marks only the
            // picked button, and isEvaluationMode marks the solution's button. Example: with
            // solution "A" and pick "B", correct("B") is false, so every button gets actual = "A",
            // button B has showFeedback and button A has isEvaluationMode.
            AnimatedChoiceButton(
                choice = choice,
                selected = picked == null,
                showFeedback = picked == choice,
                isEvaluationMode = choice == noticesReelExercise.solution,
                actual = actual,
                revelationMode = true,
                onClick = { onChoiceSelected(choice) }
            )
            // Spacers go only between buttons, never after the last one; an empty choice list
            // draws nothing here.
            if (choiceIndex != noticesReelExercise.choices.lastIndex) {
                Spacer(modifier = Modifier.height(14.dp))
            }
        }
        // The explanation is shown only after a pick, as a non-empty stored choice.
        if (selectedChoice.value != null) {
            ExplanationCard(explanation = noticesReelExercise.explanation)
        }
    }
}
