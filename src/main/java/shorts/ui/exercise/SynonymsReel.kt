/*
 * Shows a synonym exercise: the instruction with "synonym" underlined, the target word in bold,
 * one button per choice, and an example card once a choice is known. The chosen word is local
 * state seeded from the exercise's selectedChoice, where an empty string means nothing is chosen
 * yet. Taps only go out through onChoiceSelected, so the buttons change only after the caller
 * passes an exercise with a new selectedChoice.
 */
package shorts.ui.exercise

import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.obletro.core.extensions.buildUnderlinedText
import app.shorts.ui.AnimatedChoiceButton
import components.InstructionText
import app.shorts.ui.ExplanationComponents.ExplanationCard
import com.obletro.shorts_domain.types.SynonymsReelExercise

@Composable
fun SynonymsReelContent(
    synonymsReelExercise: SynonymsReelExercise,
    onChoiceSelected: (String) -> Unit,
) {
    var selectedWord by remember {
        mutableStateOf(synonymsReelExercise.selectedChoice.takeIf { it.isNotEmpty() })
    }

    // Keyed on the exercise, so a different exercise re-seeds the choice; the unkeyed remember
    // above would otherwise keep the first exercise's value.
    LaunchedEffect(synonymsReelExercise) {
        selectedWord = synonymsReelExercise.selectedChoice.takeIf { it.isNotEmpty() }
    }

    InstructionText("Choose the synonym or the closest meaning".buildUnderlinedText("synonym"))
    Text(
        text = synonymsReelExercise.word,
        color = MaterialTheme.colorScheme.primary,
        fontWeight = FontWeight.Bold,
        style = MaterialTheme.typography.headlineLarge,
    )

    Column(modifier = Modifier.animateContentSize()) {
        synonymsReelExercise.choices.forEachIndexed { i, word ->
            AnimatedChoiceButton(
                choice = word,
                selected = selectedWord == null,
                showFeedback = selectedWord == word,
                isEvaluationMode = word == synonymsReelExercise.solution,
                actual = when {
                    // Once a word is chosen, actual is empty if exercise.correct accepts it and
                    // the solution otherwise; before that it is null. The !! holds because the
                    // null check runs first.
                    selectedWord != null && synonymsReelExercise.correct(selectedWord!!) -> ""
                    selectedWord != null -> synonymsReelExercise.solution
                    else -> null
                },
                revelationMode = true,
                onClick = { onChoiceSelected(word) },
            )
            // Spacers go only between buttons, so three choices give two spacers and none after
            // the last.
            if (i != synonymsReelExercise.choices.lastIndex) {
                Spacer(modifier = Modifier.height(14.dp))
            }
        }

        // The example card shows only once a choice exists, and animateContentSize on the Column
        // animates the height it adds.
        if (selectedWord != null) {
            ExplanationCard("Example: ${synonymsReelExercise.example}")
        }
    }
}
