/*
 * Renders an emoji exercise: an instruction, the emoji in large white text, the question and one
 * button per choice. Everything is emitted straight into the caller's layout, with no wrapper,
 * spacing or explanation card. The selection follows the other exercise screens: local state
 * seeded from the exercise's selectedChoice and re-synced by the LaunchedEffect, while taps only
 * go out through onChoiceSelected.
 */
package shorts.ui.exercise

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import app.shorts.ui.AnimatedChoiceButton
import app.shorts.ui.TextBlock
import com.obletro.shorts_domain.types.EmojiReelExercise

@Composable
fun EmojiReelExercise(
    emojiReelExercise: EmojiReelExercise,
    onChoiceSelected: (choice: String) -> Unit,
) {
    // Null means no pick, taken from an empty selectedChoice. This one value drives every button's
    // flags below.
    val selectedChoice: MutableState<String?> = remember {
        mutableStateOf(emojiReelExercise.selectedChoice.takeIf { it.isNotEmpty() }
        )
    }
    LaunchedEffect(emojiReelExercise) {
        // Keep the local selection in step with the choice stored on the exercise
        selectedChoice.value = emojiReelExercise.selectedChoice.takeIf { it.isNotEmpty() }
    }
    TextBlock(
        text = "Describe what you see on this emoji"
    )

    Text(
        text = emojiReelExercise.emoji,
        color = Color.White,
        fontSize = 98.sp,
    )


    Text(
        text = emojiReelExercise.question,
        color = MaterialTheme.colorScheme.onSurface,
        style = MaterialTheme.typography.headlineLarge,
        fontWeight = FontWeight.W600
    )

    emojiReelExercise.choices.forEach { choice ->
                val isShowingSolution = selectedChoice.value == null
                // Example: solution happy and pick sad with correct(sad) false gives userPicked
                // happy. A right pick gives an empty string, and no pick gives null.
                val isCorrect = selectedChoice.value?.let { emojiReelExercise.correct(it) } ?: false
            // Empty for a right pick, the solution for a wrong one, null before any pick
            val userPicked =
                if (isCorrect) "" else selectedChoice.value?.let { emojiReelExercise.solution }
            val isUserSelection = selectedChoice.value == choice
            val isSolutionChoice = choice == emojiReelExercise.solution

                // revelationMode is true, as on the notice screen. The pick and the solution are
                // passed as separate flags, so one button can carry both when the solution was
                // picked.
                AnimatedChoiceButton(
                    selected = isShowingSolution,
                    showFeedback = isUserSelection,
                    isEvaluationMode = isSolutionChoice,
                    revelationMode = true,
                    onClick = {
                        onChoiceSelected(choice)
                    },
                    actual = userPicked,
                    choice = choice
                )

            }

        }
