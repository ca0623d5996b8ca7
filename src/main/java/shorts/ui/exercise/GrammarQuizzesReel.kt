/*
 * Renders a multiple-choice grammar quiz: a fill-in-the-blank sentence above a column of choice
 * buttons, with an explanation card once an answer exists. The selected choice lives in local
 * state seeded from the exercise, where an empty string means unanswered. Tapping a button only
 * reports the choice through onChoiceSelected. The local state changes only when a new exercise
 * instance arrives with that choice recorded. From the selection it derives a marker for
 * FillBlankSentence: null while unanswered, an empty string when correct, otherwise the solution
 * text.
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
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.shorts.ui.AnimatedChoiceButton
import app.shorts.ui.ExplanationComponents.ExplanationCard
import app.shorts.ui.TextBlock
import sentence.FillBlankSentence
import com.obletro.shorts_domain.types.GrammarQuizzesReelExercise

@Composable
fun GrammarQuizzesReel(
    grammarQuizzesReelExercise: GrammarQuizzesReelExercise,
    color: Color,
    onChoiceSelected: (String) -> Unit
) {
    val selectedChoice = remember { mutableStateOf(grammarQuizzesReelExercise.selectedChoice.takeIf { it.isNotEmpty() }) }

    // Keyed on the exercise object, so this reruns whenever the caller passes a different instance
    // and overwrites the local value; the unkeyed remember above would otherwise keep its first
    // seed for as long as this stays composed.
    LaunchedEffect(grammarQuizzesReelExercise) {
        selectedChoice.value = grammarQuizzesReelExercise.selectedChoice.takeIf { it.isNotEmpty() }
    }

    // Recomputed only when the selection changes. For example, if correct() accepts the pick the
    // value is an empty string; if it rejects it, the value is the solution text; with no pick it
    // is null.
    val revealSolution = remember(selectedChoice.value) {
        mutableStateOf(
            if (selectedChoice.value?.let(grammarQuizzesReelExercise::correct) == true) ""
            else if (selectedChoice.value != null) grammarQuizzesReelExercise.solution
            else null
        )
    }

    TextBlock("Choose the correct answer")
    FillBlankSentence(
        color = color,
        text = grammarQuizzesReelExercise.text,
        typedAnswer = selectedChoice.value?.uppercase(),
        isCorrect = revealSolution.value,
        correctAnswer = grammarQuizzesReelExercise.solution,
        readOnly = true,
        onAnswerChange = {}
    )

    Column(modifier = Modifier.animateContentSize()) {
        grammarQuizzesReelExercise.choices.forEachIndexed { index, choice ->
            val enabled = selectedChoice.value == null
            // The same three-way marker, but decided by exact equality with solution. It does not
            // depend on the button being drawn, so every button receives the same value.
            val correct =
                if (selectedChoice.value == grammarQuizzesReelExercise.solution) ""
                else if (selectedChoice.value != null) grammarQuizzesReelExercise.solution
                else null
            val selected = selectedChoice.value == choice
            val isCorrectAnswer = choice == grammarQuizzesReelExercise.solution
            AnimatedChoiceButton(
                choice = choice,
                selected = enabled,
                showFeedback = selected,
                isEvaluationMode = isCorrectAnswer,
                actual = correct,
                revelationMode = true,
                onClick = remember(choice, onChoiceSelected) {{ onChoiceSelected(choice) }}
            )

            // Spacing goes only between buttons, so no gap follows the last one; an empty choices
            // list draws no buttons and no spacers.
            if (index != grammarQuizzesReelExercise.choices.lastIndex) {
                Spacer(modifier = Modifier.height(14.dp))
            }
        }

        if (selectedChoice.value != null) {
            ExplanationCard(explanation = grammarQuizzesReelExercise.explanation)
        }
    }
}
