/*
 * Renders a typed fill-in-the-gap exercise: every sentence gets a blank to type into, a check chip
 * sends the typed text to the caller, and once the exercise carries a recorded choice the chip
 * gives way to the explanation. The typed text and the recorded choice are separate states, so the
 * answered view appears only when the caller passes an exercise whose selectedChoice is filled.
 */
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

import androidx.compose.animation.AnimatedContent
import app.shorts.ui.ChipContent
import app.shorts.ui.ExplanationComponents.ExplanationCard
import locals.localTheme
import app.util.rememberIsOverflowing
import sentence.FillBlankSentence
import com.obletro.shorts_domain.types.MagicWordReelExercise

@Composable
fun MagicWordReel(
    magicWordReelsExercise: MagicWordReelExercise,
    color: Color,
    onChoiceSelected: (String?) -> Unit,
) {
    val darkMode = localTheme.current.readDarkMode() ?: isSystemInDarkTheme()

    //Whether the content overflows
    val isOverflowing = rememberIsOverflowing()


    // An empty selectedChoice on the exercise means unanswered and is mapped to null, which the
    // branches below test.
    var selectedChoice : String? by remember {
        mutableStateOf(
            magicWordReelsExercise.selectedChoice.takeIf { it.isNotEmpty() })
    }

    // The remember above has no key, so this resets the choice whenever a different exercise is
    // passed in; pressing the chip never changes it here.
    LaunchedEffect(magicWordReelsExercise) {
        selectedChoice = magicWordReelsExercise.selectedChoice.takeIf { it.isNotEmpty() }
    }

    //Feedback for the selected choice: empty when correct, the solution otherwise
    val feedback = remember(selectedChoice) {
        // Three outcomes: an empty string for a correct choice, the solution for a wrong one, and
        // null before any answer.
        val text = if (selectedChoice?.let { magicWordReelsExercise.correct(it) } == true) ""
        else if (selectedChoice != null) magicWordReelsExercise.solution else null

        mutableStateOf(text)
    }

    //Answer being entered, starting from the selected choice
    val selectedAnswer = remember { mutableStateOf(selectedChoice) }


    // The 120dp gap sits above the content only while it does not overflow; otherwise it moves to
    // the bottom of the Column.
    AnimatedContent(
        targetState =  !isOverflowing.value
    ) { showTopGap ->
        if (showTopGap) {
            Spacer(modifier = Modifier.height(120.dp))
        }
    }

    Column (modifier = Modifier.animateContentSize()) {

        //Display and handle text
        magicWordReelsExercise.texts.forEach { text ->
            FillBlankSentence(
                color = color,
                text = text,
                typedAnswer = selectedAnswer.value,
                isCorrect = feedback.value,
                correctAnswer = magicWordReelsExercise.solution
            ) {
                selectedAnswer.value = it
            }


            Spacer(modifier = Modifier.height(14.dp))
        }

        //Button to check our answer
        if(selectedChoice == null) {
            // Enabled only when the typed answer has at least two characters, so "a" keeps it
            // disabled while "ab" enables it.
            ChipContent(
                text = "Check Answer",
                textStyle = MaterialTheme.typography.bodyMedium.copy(fontWeight = FontWeight.Bold),
                colorValue = Color.White,
                color = color,
                enabled = selectedAnswer.value?.let { it.length > 1 } ?: false,
                height = 36.dp,
                padding = PaddingValues(horizontal = 12.dp)
            ) {
                // Hands over the typed text; the chip stays until a new exercise arrives with the
                // choice recorded.
                onChoiceSelected(selectedAnswer.value)
            }
        }


        //Explanation
        if(selectedChoice != null) {
            ExplanationCard(magicWordReelsExercise.explanation, false)
        }


        if(isOverflowing.value) {
            Spacer(modifier = Modifier.height(120.dp))
        }
    }
}
