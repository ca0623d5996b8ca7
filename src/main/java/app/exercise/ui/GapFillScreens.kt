/*
 * Draws only what RenvaTorScreenState holds and changes nothing itself: each edit, check and next
 * step goes out through the action callback, and the state that comes back decides the layout. A
 * null correctionsMap means the answers are still open, so every gap shows an editable field; once
 * it holds corrections, the same gaps show read-only correction rows. Both buttons send their
 * action and then scroll the main scroll state back to the top.
 */
package app.exercise.ui

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.exercise.ui2.ExerciseViewEvent
import app.exercise.ui2.OnAnswerTapped
import app.exercise.ui2.RenvaTorScreenState
import app.ui.components2.ActionButtons
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The gap-fill layout of the AI app's exercise (open cloze, word formation): the text with its
 * numbered gaps, one field per gap for the typed word, and once checked each answer with its
 * correction.
 */
object GapFillScreens {

    @JvmStatic
    @JvmName("gapFillContent")
    @Composable
    fun gapFillContent(
        state: RenvaTorScreenState,
        mainScrollState: ScrollState,
        courseColor: Color,
        coroutineScope: CoroutineScope,
        action: (ExerciseViewEvent) -> Unit,
    ) {
        val exercise = state.exercise ?: return
        Column(modifier = Modifier.padding(horizontal = 16.dp)) {
            Text(exercise.text, color = MaterialTheme.colorScheme.primary, style = MaterialTheme.typography.bodyMedium)
            Spacer(Modifier.height(16.dp))
            // The gaps follow the solutions map's keys, so only a gap with a solution gets a
            // field; typed answers are looked up by the same keys, and an unanswered gap shows
            // empty.
            exercise.solutions.keys.forEach { key ->
                val answer = state.completablesMap[key] ?: ""
                val corrections = state.correctionsMap
                if (corrections == null) {
                    OutlinedTextField(
                        value = answer,
                        onValueChange = { action(OnAnswerTapped(key, it)) },
                        modifier = Modifier.fillMaxWidth(),
                        label = { Text("($key)") },
                        singleLine = true,
                    )
                } else {
                    // A key that is not a number, such as "a", is passed as 0, and a gap with no
                    // correction gets an empty one.
                    ExerciseComposables.answerCorrectionRow(Modifier, key.toIntOrNull() ?: 0, "($key) $answer", courseColor, mutableStateOf(0f), corrections[key] ?: "") {}
                }
                Spacer(Modifier.height(8.dp))
            }
            // Here allCorrect only compares counts: with 5 solutions and 4 answers it is false,
            // with 5 answers true.
            ActionButtons(
                modifier = Modifier.padding(top = 32.dp, bottom = 64.dp),
                buttonColor = courseColor,
                correctScore = state.correctionsMap,
                completablesMap = state.completablesMap,
                fontSizeIncrement = mutableStateOf(0f),
                allCorrect = state.completablesMap.size == exercise.solutions.size,
                checkAnswersTapped = {},
                finishButtonTapped = {
                    action(RenvaTorScreenAction.CheckAnswers)
                    coroutineScope.launch { mainScrollState.animateScrollTo(0) }
                },
                resetButtonTapped = {
                    action(RenvaTorScreenAction.NextExercise)
                    coroutineScope.launch { mainScrollState.animateScrollTo(0) }
                },
            )
        }
    }
}
