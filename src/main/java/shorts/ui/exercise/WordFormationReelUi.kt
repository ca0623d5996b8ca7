package shorts.ui.exercise

import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.isSystemInDarkTheme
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
import sentence.FillBlankSentence
import app.locals.LocalThemeSettings
import app.shorts.ui.ChipContent
import app.shorts.ui.ExplanationComponents.ExplanationCard
import androidx.compose.animation.AnimatedContent
import app.ui.rememberIsOverflowing
import com.obletro.shorts_domain.types.WordFormationReelExercise

@Composable
fun WordFormationReel(
    exercise: WordFormationReelExercise,
    color: Color,
    onChoiceSelected: (String) -> Unit
) {
    // An explicit theme setting wins; null falls back to the system setting.
    val darkMode = LocalThemeSettings.current.darkMode ?: isSystemInDarkTheme()
    // When content overflows, the hint is hidden and extra bottom space is added.
    val isOverflowing by rememberIsOverflowing()
    var selectedChoice by remember { mutableStateOf(exercise.selectedChoice.takeIf { it.isNotEmpty() }) }
    // This re-syncs the committed choice when a different exercise object arrives, since the
    // remember above has no key.
    LaunchedEffect(exercise) {
        selectedChoice = exercise.selectedChoice.takeIf { it.isNotEmpty() }
    }
    // "" when the answer is right, the solution when it is wrong, null before answering
    val correction by remember(selectedChoice) {
        // This recomputes only when the committed choice changes, not on each keystroke.
        mutableStateOf(
            if (selectedChoice?.let { exercise.correct(it) } == true) ""
            else if (selectedChoice != null) exercise.solution else null
        )
    }
    // This holds the typed text and is seeded once from the committed choice. Typing never changes
    // selectedChoice.
    var answer by remember { mutableStateOf(selectedChoice) }

    AnimatedContent(!isOverflowing, content = ExerciseInstructionLambda.readSentenceCapitalsInstruction)
    Column(modifier = Modifier.animateContentSize()) {
        FillBlankSentence(
            color,
            exercise.text,
            answer,
            correction,
            exercise.solution,
            onAnswerChange = { answer = it }
        )
        Spacer(modifier = Modifier.height(14.dp))
        // The check button is only offered until an answer has been committed.
        if (selectedChoice == null) {
            ChipContent(
                text = "Check Answer",
                textStyle = MaterialTheme.typography.bodyMedium.copy(fontWeight = FontWeight.Bold),
                color = Color.White,
                colorValue = color,
                enabled = (answer?.length ?: 0) > 1,
                height = 36.dp,
                padding = PaddingValues(horizontal = 12.dp),
                onClick = {
                    answer?.let { onChoiceSelected(it) }
                })
        }
        if (selectedChoice != null) {
            ExplanationCard(
                exercise.explanation,
                false
            )
        }
        if(isOverflowing) {
            Spacer(modifier = Modifier.height(120.dp))
        }
    }
}
