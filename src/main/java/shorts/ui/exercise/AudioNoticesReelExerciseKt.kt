/*
 * Renders an audio-notice exercise: a player for the notice, the question, one button per choice
 * and, once a pick exists, the explanation. The selection lives in local state seeded from the
 * exercise's selectedChoice, where an empty string means no pick. A tap only reports the choice
 * through onChoiceSelected, so the buttons change only when a new exercise value carrying the
 * stored choice reaches the LaunchedEffect.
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
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.player.AudioPlayerData
import app.player.WordPlayer
import app.shorts.ui.AnimatedChoiceButton
import app.shorts.ui.ExplanationComponents.ExplanationCard
import com.obletro.shorts_domain.types.AudioNoticesReelExercise

/**
 * Audio notices — the user listens to a notice and picks what it suggests.
 */
@Composable
fun AudioNoticesReel(
    audioNoticesReelExercise: AudioNoticesReelExercise,
    color: Color,
    onChoiceSelected: (choice: String) -> Unit,
) {
    // Null stands for no pick. remember is not keyed on the exercise, so a new exercise value
    // relies on the effect below to overwrite this.
    val selectedChoice = remember {
        mutableStateOf(audioNoticesReelExercise.selectedChoice.takeIf { it.isNotEmpty() })
    }

    LaunchedEffect(audioNoticesReelExercise) {
        // Keep the local selection in step with the choice stored on the exercise
        selectedChoice.value = audioNoticesReelExercise.selectedChoice.takeIf { it.isNotEmpty() }
    }

    // The key joins the exercise id and a fixed suffix, so exercises with different ids get
    // different keys.
    WordPlayer(
        key = "${audioNoticesReelExercise.id}audioNoticesKey",
        color = color,
        data = AudioPlayerData(
            title = "What does this audio notice suggest?",
            reelExerciseEntity = audioNoticesReelExercise
        )
    )
    Text(
        text = audioNoticesReelExercise.question,
        color = MaterialTheme.colorScheme.onSurface,
        style = MaterialTheme.typography.headlineLarge,
        fontWeight = FontWeight.W600
    )
    Column(modifier = Modifier.animateContentSize()) {
        audioNoticesReelExercise.choices.forEachIndexed { choiceIndex, choice ->
            val isShowingSolution = selectedChoice.value == null
            // With no pick, isCorrect stays false. Example: solution B and pick C with correct(C)
            // false gives userPicked B, while picking B gives an empty string even if correct(B)
            // were false.
            val isCorrect = selectedChoice.value?.let { audioNoticesReelExercise.correct(it) } ?: false
            // Empty for a right pick, the solution for a wrong one, null before any pick
            val userPicked =
                if (isCorrect || selectedChoice.value == audioNoticesReelExercise.solution) "" else selectedChoice.value?.let { audioNoticesReelExercise.solution }
            val isUserSelection = selectedChoice.value == choice
            val isSolutionChoice = choice == audioNoticesReelExercise.solution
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
            // Spacers go only between buttons, so three choices produce two 14dp gaps and none
            // after the last.
            if (choiceIndex != audioNoticesReelExercise.choices.lastIndex) {
                Spacer(modifier = Modifier.height(14.dp))
            }
        }

        // The card appears only after a pick, and animateContentSize on the column animates the
        // height change.
        if (selectedChoice.value != null) {
            ExplanationCard(explanation = audioNoticesReelExercise.explanation)
        }
    }
}
