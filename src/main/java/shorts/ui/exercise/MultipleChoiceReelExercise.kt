/*
 * Shows a multiple-choice gap exercise: the sentence is displayed read-only with the chosen word
 * filled in, and the choices are laid out two per row as buttons that report the tapped option to
 * the caller. As in the typed variant, the answered state comes only from the exercise's
 * selectedChoice, which drives the sentence feedback, each button's feedback and the explanation
 * card.
 */
package shorts.ui.exercise

import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

import app.shorts.ui.AnimatedChoiceButton
import app.shorts.ui.ExplanationComponents.ExplanationCard
import components.InstructionText
import sentence.FillBlankSentence
import com.obletro.core.extensions.buildUnderlinedText
import com.obletro.shorts_domain.types.MultipleChoiceReelExercise

@OptIn(ExperimentalLayoutApi::class)
@Composable
fun MultipleChoiceReel(
    multipleChoiceReelExercise: MultipleChoiceReelExercise,
    color: Color,
    onChoiceSelected: (String?) -> Unit
) {
    // An empty selectedChoice means unanswered and becomes null.
    var selectedChoice : String?  by remember {
        mutableStateOf(
            multipleChoiceReelExercise.selectedChoice.takeIf { it.isNotEmpty() })
    }

    // Re-syncs the unkeyed state when a different exercise is passed, since tapping a button does
    // not set it locally.
    LaunchedEffect(multipleChoiceReelExercise) {
        selectedChoice = multipleChoiceReelExercise.selectedChoice.takeIf { it.isNotEmpty() }
    }


    InstructionText(
        "Read the sentence below and decide which answer best fits the gap"
            .buildUnderlinedText("decide which answer best fits the gap")
    )

    // Feedback here compares the choice to the solution by equality: an empty string when they
    // match, the solution when they differ, null while unanswered; the filled word is shown
    // uppercased.
    FillBlankSentence(
        color = color,
        text = multipleChoiceReelExercise.text,
        typedAnswer = selectedChoice?.uppercase(),
        isCorrect = if (selectedChoice == multipleChoiceReelExercise.solution) ""
        else if (selectedChoice != null) multipleChoiceReelExercise.solution else null,
        correctAnswer = multipleChoiceReelExercise.solution,
        readOnly = true
    ) {}


        Column (modifier = Modifier.animateContentSize()) {
            // At most two buttons per row, each weighted equally, so four choices form two rows of
            // two equal-width buttons.
            FlowRow (
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.spacedBy(8.dp),
                maxItemsInEachRow = 2
            ) {
                // Per button: selected is true for all until an answer exists, showFeedback marks
                // only the picked option, isEvaluationMode marks the solution, and actual is empty
                // for a correct choice and the solution for a wrong one.
                multipleChoiceReelExercise.choices.forEach { option ->
                    AnimatedChoiceButton(
                        modifier = Modifier.padding(vertical = 4.dp).weight(1f),
                        choice = option,
                        selected = selectedChoice == null,
                        showFeedback = selectedChoice == option,
                        isEvaluationMode = option == multipleChoiceReelExercise.solution,
                        actual = selectedChoice?.let { if(multipleChoiceReelExercise.correct(it)) "" else multipleChoiceReelExercise.solution },
                        revelationMode = false,
                        alignment = Alignment.CenterHorizontally,
                        isEnabled = true,
                        filled = true,
                        maxLines = 1,
                    ) {
                        onChoiceSelected(option)
                    }
                }
            }

            // The explanation appears only after an answer is recorded.
            if(selectedChoice != null) {
                ExplanationCard(multipleChoiceReelExercise.explanation)
            }
        }
}
