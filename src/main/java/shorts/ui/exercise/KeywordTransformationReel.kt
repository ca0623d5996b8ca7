/*
 * Renders a keyword transformation exercise in which the learner types words into a blank to
 * rewrite a sentence around a given keyword. Two answer states work together: draftAnswer follows
 * each keystroke inside FillBlankSentence, while typedAnswer holds the submitted answer seeded
 * from the exercise's selectedChoice, with an empty string meaning not submitted. Pressing Check
 * Answer sends the draft to onChoiceSelected. The view switches to its answered form only when the
 * caller passes a new exercise instance with selectedChoice filled, which the LaunchedEffect
 * copies into typedAnswer. Keyboard visibility controls the word-count hint and a bottom spacer.
 */
package shorts.ui.exercise

import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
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
import androidx.compose.animation.AnimatedVisibility
import app.shorts.ui.ExplanationComponents.ExplanationList
import app.shorts.ui.ChipContent
import sentence.FillBlankSentence
import com.obletro.shorts_domain.types.KeywordTransformationReelExercise
import keyboard.keyboardAsState

@Composable
fun KeywordTransformationReel(
    keyWordFormationReelsExercise: KeywordTransformationReelExercise,
    color: Color,
    onChoiceSelected: (String) -> Unit
) {
    // Whether the on-screen keyboard is open
    val keyboardVisible = keyboardAsState()
    val typedAnswer = remember { mutableStateOf(keyWordFormationReelsExercise.selectedChoice.takeIf { it.isNotEmpty() }) }

    // Reruns for each new exercise instance. It updates typedAnswer but not draftAnswer, which
    // keeps whatever was typed or seeded on first composition.
    LaunchedEffect(keyWordFormationReelsExercise) {
        typedAnswer.value = keyWordFormationReelsExercise.selectedChoice.takeIf { it.isNotEmpty() }
    }

    // The value is null while unsubmitted, an empty string when correct() accepts the submission,
    // and otherwise the solution. It is passed as isCorrect to the blank and as selectedAnswer to
    // the explanation.
    val correctAnswer = remember(typedAnswer.value) {
        mutableStateOf(
            if (typedAnswer.value?.let { keyWordFormationReelsExercise.correct(it) } == true) ""
            else if (typedAnswer.value != null) keyWordFormationReelsExercise.solution
            else null
        )
    }

    val draftAnswer = remember { mutableStateOf(typedAnswer.value) }
    // Computed once on first composition. For example, levelNumber 1 or 2 gives "2 and 5", a level
    // above 2 but below 4 such as 3 gives "3 and 6", and 4 or more gives "3 and 8".
    val wordRange = remember {
        mutableStateOf(
            when {
                keyWordFormationReelsExercise.levelNumber <= 2 -> "2 and 5"
                keyWordFormationReelsExercise.levelNumber < 4 -> "3 and 6"
                else -> "3 and 8"
            }
        )
    }

    // Word count hint, shown while the keyboard is closed and nothing has been submitted
    AnimatedVisibility(visible = !keyboardVisible.value && typedAnswer.value == null) {
        Text(text = wordRange.value)
    }

    Column(modifier = Modifier.animateContentSize()) {
        Text(
            text = keyWordFormationReelsExercise.keyword.uppercase(),
            color = color,
            fontWeight = FontWeight.Bold,
            style = MaterialTheme.typography.headlineLarge
        )

        Spacer(modifier = Modifier.height(14.dp))

        Text(
            text = keyWordFormationReelsExercise.sentence,
            color = MaterialTheme.colorScheme.primary,
            fontWeight = FontWeight.Bold,
            style = MaterialTheme.typography.headlineMedium
        )

        Spacer(modifier = Modifier.height(14.dp))

        FillBlankSentence(
            color = color,
            text = keyWordFormationReelsExercise.challenge,
            typedAnswer = draftAnswer.value,
            isCorrect = correctAnswer.value,
            correctAnswer = keyWordFormationReelsExercise.solution,
            readOnly = false,
            acceptTypedFillChar = true,
            onAnswerChange = { draftAnswer.value = it }
        )

        Spacer(modifier = Modifier.height(14.dp))

        if (typedAnswer.value == null) {
            // The button is enabled only when the draft has at least two characters; a null or
            // one-character draft keeps it disabled.
            val enabled = draftAnswer.value?.let { it.length > 1 } == true
            // The lambda reads draftAnswer.value when clicked, not when remembered, so the current
            // text is sent even though the lambda is remembered only against onChoiceSelected. A
            // null draft is sent as an empty string.
            val onClick = remember(onChoiceSelected) {
                {
                    onChoiceSelected(draftAnswer.value.orEmpty())
                }
            }
            ChipContent(
                text = "Check Answer",
                textStyle = MaterialTheme.typography.bodyMedium.copy(fontWeight = FontWeight.Bold),
                color = Color.White,
                colorValue = color,
                enabled = enabled,
                height = 36.dp,
                padding = PaddingValues(horizontal = 12.dp),
                onClick = onClick
            )
        }

        if (typedAnswer.value != null) {
            // The solution can hold several accepted answers separated by slashes, which are split
            // into correctAnswers; typedAnswer is non-null here because of the enclosing check.
            ExplanationList(
                explanation = keyWordFormationReelsExercise.explanation,
                hasTopPadding = false,
                selectedAnswer = correctAnswer.value,
                correctAnswer = typedAnswer.value!!,
                correctAnswers = keyWordFormationReelsExercise.solution.split("/")
            )
        }

        // Adds 120 dp below the content only while the keyboard is open.
        if (keyboardVisible.value) {
            Spacer(modifier = Modifier.height(120.dp))
        }
    }
}
