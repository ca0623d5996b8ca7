package buildsentence

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.graphics.Color
import app.shorts.ui.AnnotatedTextBlock
import com.obletro.core.extensions.buildUnderlinedText
import com.obletro.shorts_domain.types.BuildTheSentenceReelExercise

/**
 * Build the sentence: the user puts the exercise's words in order; the built sentence is the
 * answer. Like the other reels, the answer shown is the one stored on the exercise.
 */
@Composable
fun BuildTheSentenceReelScreen(
    exercise: BuildTheSentenceReelExercise,
    color: Color,
    onChoiceSelected: (String) -> Unit,
) {
    // An empty selectedChoice means unanswered and becomes null.
    var answer by remember { mutableStateOf(exercise.selectedChoice.takeIf { it.isNotEmpty() }) }
    LaunchedEffect(exercise) {
        answer = exercise.selectedChoice.takeIf { it.isNotEmpty() }
    }
    AnnotatedTextBlock(
        text = "Put the words in the right order to build the sentence".buildUnderlinedText("build the sentence")
    )
    SentenceBuilder(
        answer,
        exercise.words,
        exercise.explanation,
        true,
        exercise.solution,
        color,
        { answer = exercise.solution },
        onChoiceSelected
    )
}
