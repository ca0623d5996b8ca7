/*
 * Renders an opposites reel exercise: an instruction, the given word, and one button per choice,
 * followed by the explanation once an answer is committed. The committed answer check comes from
 * exercise.selectedChoice and is re-read whenever a new exercise value arrives. Tapping a button
 * reports that choice straight to onChoiceSelected, with no separate check step.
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
import com.obletro.shorts_domain.types.OppositesReelExercise
import app.shorts.ui.AnnotatedTextBlock
import app.shorts.ui.ExplanationComponents.ExplanationCard
import app.shorts.ui.AnimatedChoiceButton

@Composable
fun OppositesReel(
    exercise: OppositesReelExercise,
    onChoiceSelected: (choice: String?) -> Unit,
) {
    // An empty selectedChoice means unanswered and becomes null.
    var check by remember {
        mutableStateOf<String?>(
            if (exercise.selectedChoice.isNotEmpty()) exercise.selectedChoice else null,
        )
    }
    LaunchedEffect(exercise) {
        check = if (exercise.selectedChoice.isNotEmpty()) exercise.selectedChoice else null
    }

    AnnotatedTextBlock(
        text = "Decide which choice is the opposite of the given word".buildUnderlinedText(
            "opposite",
        ),
    )

    Text(
        text = exercise.word,
        color = MaterialTheme.colorScheme.primary,
        fontWeight = FontWeight.Bold,
        style = MaterialTheme.typography.headlineSmall,
    )

    Column(
        modifier = Modifier.animateContentSize(),
    ) {
        // Example: with choices hot, cold and warm, solution cold and check hot, showFeedback is
        // true only on hot, isEvaluationMode only on cold, and actual is cold on every button.
        exercise.choices.forEachIndexed { i, info ->
            AnimatedChoiceButton(
                selected = check == null,
                choice = info,
                showFeedback = check == info,
                isEvaluationMode = info == exercise.solution,
                // Empty string when the checked answer is correct, the solution when it is wrong
                actual = if (check?.let { exercise.correct(it) } == true) {
                    ""
                } else if (check != null) {
                    exercise.solution
                } else {
                    null
                },
                revelationMode = true,
            ) {
                onChoiceSelected(info)
            }
            // Spacers go only between buttons, so three choices get two spacers.
            if (i != exercise.choices.lastIndex)
                Spacer(modifier = Modifier.height(14.dp))
        }

        // Shown once an answer is committed, at the same time that selected turns false for every
        // button.
        if (check != null) {
            ExplanationCard(exercise.explanation)
        }
    }
}
