/*
 * Renders a choose-the-correct-sentence exercise: a prompt, a column of sentence buttons and, once
 * a choice is recorded, an explanation card. The selection is local state seeded from the
 * exercise's selectedChoice, with an empty string treated as unanswered. The LaunchedEffect seeds
 * it again whenever a new exercise instance arrives. Button clicks only call onChoiceSelected, so
 * the buttons lock and show feedback only after the caller supplies an exercise whose
 * selectedChoice is set.
 */
package shorts.ui.exercise

import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.shorts.ui.AnimatedChoiceButton
import app.shorts.ui.ExplanationComponents.ExplanationCard
import app.shorts.ui.TextBlock
import com.obletro.shorts_domain.types.GrammarSentencesReelExercise

@Composable
fun GrammarSentencesReel(
    grammarSentencesReelExercise: GrammarSentencesReelExercise,
    onChoiceSelected: (String) -> Unit
) {
    val selectedChoice = remember { mutableStateOf(grammarSentencesReelExercise.selectedChoice.takeIf { it.isNotEmpty() }) }

    LaunchedEffect(grammarSentencesReelExercise) {
        selectedChoice.value = grammarSentencesReelExercise.selectedChoice.takeIf { it.isNotEmpty() }
    }

    TextBlock("Choose the correct sentence")

    Column(modifier = Modifier.animateContentSize()) {
        grammarSentencesReelExercise.choices.forEachIndexed { index, choice ->
            val enabled = selectedChoice.value == null
            // This marker is shared by every button. It is null while unanswered, an empty string
            // when correct() accepts the selection, and otherwise the solution text, so the right
            // sentence can still be identified after a wrong pick.
            val correct =
                if (selectedChoice.value?.let { grammarSentencesReelExercise.correct(it) } == true) ""
                else if (selectedChoice.value != null) grammarSentencesReelExercise.solution
                else null
            val selected = selectedChoice.value == choice
            val isCorrectAnswer = choice == grammarSentencesReelExercise.solution
            AnimatedChoiceButton(
                choice = choice,
                selected = enabled,
                showFeedback = selected,
                isEvaluationMode = isCorrectAnswer,
                actual = correct,
                revelationMode = true,
                onClick = remember(choice, onChoiceSelected) {{ onChoiceSelected(choice) }}
            )

            if (index != grammarSentencesReelExercise.choices.lastIndex) {
                Spacer(modifier = Modifier.height(14.dp))
            }
        }

        // The explanation appears as soon as any choice is recorded, whether right or wrong.
        if (selectedChoice.value != null) {
            ExplanationCard(explanation = grammarSentencesReelExercise.explanation)
        }
    }
}
