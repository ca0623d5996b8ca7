package playwrite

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
import app.player.AudioPlayerData
import app.player.WordPlayer
import app.shorts.ui.ChipContent
import app.shorts.ui.ExplanationComponents.ExplanationCard
import com.obletro.shorts_domain.types.PlayAndWriteReelExercise
import sentence.FillBlankSentence

/**
 * Play and write: the user listens to the audio and writes the sentence heard; the check button
 * sends it. Like the other reels, the answer shown is the one stored on the exercise.
 */
@Composable
fun PlayAndWriteReel(
    exercise: PlayAndWriteReelExercise,
    color: Color,
    onChoiceSelected: (String) -> Unit,
) {
    var selectedChoice by remember { mutableStateOf(exercise.selectedChoice.takeIf { it.isNotEmpty() }) }
    LaunchedEffect(exercise) {
        selectedChoice = exercise.selectedChoice.takeIf { it.isNotEmpty() }
    }
    // "" when the answer is right, the solution when it is wrong, null before answering
    val correction = selectedChoice?.let { if (exercise.correct(it)) "" else exercise.solution }
    // The text being typed, seeded from the stored answer
    var answer by remember { mutableStateOf(selectedChoice) }

    WordPlayer(
        key = "${exercise.id}playAndWriteKey",
        color = color,
        data = AudioPlayerData(title = "Listen and write what you hear", reelExerciseEntity = exercise)
    )
    Column(modifier = Modifier.animateContentSize()) {
        FillBlankSentence(
            color = color,
            text = ".....",
            typedAnswer = answer,
            isCorrect = correction,
            correctAnswer = exercise.solution,
            acceptTypedFillChar = true,
            onAnswerChange = { answer = it }
        )
        Spacer(modifier = Modifier.height(14.dp))
        if (selectedChoice == null) {
            ChipContent(
                text = "Check Answer",
                textStyle = MaterialTheme.typography.bodyMedium.copy(fontWeight = FontWeight.Bold),
                color = Color.White,
                colorValue = color,
                enabled = (answer?.length ?: 0) > 1,
                height = 36.dp,
                padding = PaddingValues(horizontal = 12.dp),
                onClick = { answer?.let { onChoiceSelected(it) } }
            )
        } else {
            ExplanationCard(exercise.explanation, false, exercise.solution)
        }
    }
}
