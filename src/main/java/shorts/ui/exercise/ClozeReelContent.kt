/*
 * Renders a fill-in-the-gap reel exercise: the sentence with its gap, a button to check the typed
 * answer, and the explanation once an answer is committed. Two states drive it: check, the
 * committed answer read from exercise.selectedChoice, and selectedChoice, the locally typed text.
 * The button hands the typed text to onChoiceSelected, and the view switches to feedback only when
 * a later exercise value carries a non-empty selectedChoice.
 */
package shorts.ui.exercise

import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.animation.AnimatedContent
import sentence.FillBlankSentence
import com.obletro.shorts_domain.types.OpenClozeReelExercise
import app.util.rememberIsOverflowing
import app.shorts.ui.ChipContent
import app.shorts.ui.ExplanationComponents.ExplanationCard

@Composable
fun ClozeReel(
    exercise: OpenClozeReelExercise,
    color: Color,
    onChoiceSelected: (choice: String?) -> Unit,
) {
    val isOverflowing = rememberIsOverflowing()
    // An empty selectedChoice means not answered yet and maps to null, so the check button is
    // shown.
    var check by remember {
        mutableStateOf<String?>(
            if (exercise.selectedChoice.isNotEmpty()) exercise.selectedChoice else null,
        )
    }
    // Re-syncs check whenever a different exercise value arrives; this is the only place check
    // changes after the first composition.
    LaunchedEffect(exercise) {
        check = if (exercise.selectedChoice.isNotEmpty()) exercise.selectedChoice else null
    }

    // Empty string when the checked answer is correct, the solution when it is wrong
    val solution by remember(check) {
        mutableStateOf(
            check?.let {
                // For example, with check "went", solution is "" if exercise.correct accepts it
                // and exercise.solution otherwise; it stays null while check is null.
                if (exercise.correct(it)) {
                    ""
                } else {
                    exercise.solution
                }
            },
        )
    }
    // Seeded once from check and afterwards changed only by the sentence's callback; remember has
    // no key, so a new exercise value does not reset it.
    var selectedChoice by remember { mutableStateOf<String?>(check) }

    AnimatedContent(!isOverflowing.value, content = ExerciseInstructionLambda.readSentenceGapInstruction)

    Column(
        modifier = Modifier.animateContentSize(),
    ) {
        FillBlankSentence(
            color = color,
            text = exercise.text,
            typedAnswer = selectedChoice,
            isCorrect = solution,
            correctAnswer = exercise.solution,
        ) {
            selectedChoice = it
        }
        Spacer(modifier = Modifier.height(14.dp))
        if (check == null) {
            // Enabled only for a non-null, non-empty typed answer, so an empty gap cannot be
            // submitted.
            ChipContent(
                colorValue = color,
                text = "Check Answer",
                textStyle = MaterialTheme.typography.bodyMedium.copy(fontWeight = FontWeight.Bold),
                color = Color.White,
                enabled = selectedChoice?.let { it.isNotEmpty() } ?: false,
                height = 36.dp,
                padding = PaddingValues(horizontal = 12.dp),
            ) {
                onChoiceSelected(selectedChoice)
            }
        }
        if (check != null) {
            ExplanationCard(exercise.explanation, false)
        }
        // Adds bottom space while the flag from rememberIsOverflowing is set.
        if (isOverflowing.value) {
            Spacer(modifier = Modifier.height(120.dp))
        }
    }
}
