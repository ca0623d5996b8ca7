/*
 * Renders one gapped-text listening exercise from the exam simulation state and sends user input
 * back through the action callback. When the data handler holds corrections, a corrections summary
 * replaces the timer, audio player and title; otherwise those three are shown. The gap inputs sit
 * in a flow row. Below them, a footer either requests correction or moves to the next exercise,
 * and after the move it scrolls back to the top. Tapping anywhere in the column clears focus.
 */
package app.exercise

import brirarel.ui.ExamSimulationScreenAction
import brirarel.ui.ExamSimulationScreenState

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

import app.ui.arcade.AudioPlayerContent
import app.ui.components2.SubmitFooter

import app.ui.composables.CorrectionsSection
import app.ui.composables.TimerScreen
import app.ui.composables.showTitle

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

@OptIn(ExperimentalLayoutApi::class)
@Composable
fun GappedTextScreen(
    state: ExamSimulationScreenState,
    examID: Long,
    coroutineScopeHolder: CoroutineScopeHolder,
    scrollState: ScrollState,
    audioPlayerEffect: Flow<AudioPlayerEffect>,
    action: (brirarel.ui.ExamSimulationScreenAction) -> Unit,
) {
    val listeningEntity = state.listeningExam
    // With no listening exam or no gapped-text detail, nothing is drawn, because this early return
    // skips the whole layout.
    val gappedTextDetail = listeningEntity?.gappedText ?: return

    // Kept across recompositions and handed to TimerScreen; it starts at zero and nothing in this
    // function writes it.
    val remainingTimeInSeconds = remember {
        mutableStateOf(0L)
    }

    val focusManager = LocalFocusManager.current
    Column(
        modifier = Modifier
            .pointerInput(Unit) {
                // A tap on any part of the column removes focus from whichever field holds it.
                detectTapGestures(onTap = {
                    focusManager.clearFocus()
                })
            }
    ) {

        showTitle(
            stringResource(2131755428),
            gappedTextDetail.headline
        )

        // A non-null corrections map means the exercise has already been corrected, so the results
        // section takes the place of the timer, audio and title.
        listeningEntity.gappedTextDataHandler.correctionsMap?.let { mapOfCorrections ->
            CorrectionsSection(
                title = gappedTextDetail.title,
                corrections = listeningEntity.gappedTextDataHandler.correctionsMap!!,
                performance = listeningEntity.gappedTextDataHandler.totalTime,
            )
        } ?: run {
            TimerScreen(
                remainingTimeInSeconds, gappedTextDetail.title
            )
            AudioPlayerContent(
                state = state,
                audioPlayerEffect = audioPlayerEffect,
                exerciseType = "gapped-text",
                color = MaterialTheme.colorScheme.primary,
                action = action
            )
            Text(
                modifier = Modifier.padding(vertical = 16.dp),
                text = listeningEntity.gappedText.title,
                color = MaterialTheme.colorScheme.primary,
                fontWeight = FontWeight.Bold,
                style = MaterialTheme.typography.headlineMedium,
            )
        }

        FlowRow {
            GappedText(
                listeningExerciseDetailEntity = gappedTextDetail,
                examID = examID,
                examSimulationScreenState = state,
                action = action
            )
        }
        Spacer(
            modifier = Modifier
                .height(16.dp)
        )
        // Both maps come from the same data handler and go to the footer unchanged.
        val solutionMap = listeningEntity.gappedTextDataHandler.completablesMap
        val correctionsMap = listeningEntity.gappedTextDataHandler.correctionsMap
        // True only when the entry counts match; for example, 5 completables against 5 solutions
        // gives true, and 4 against 5 gives false.
        val isGuessCountMatchesGapCount =
            listeningEntity.gappedTextDataHandler.completablesMap.size ==
                    gappedTextDetail.solutions.size


        SubmitFooter(
            examID = examID,
            correctionsMap = correctionsMap,
            solutionMap = solutionMap,
            remainingTimeInSeconds = mutableStateOf(0f),
            isGuessCountMatchesOptionSize = isGuessCountMatchesGapCount,
            submitFromTimer = {
                focusManager.clearFocus()
                action(ExamSimulationScreenAction.GoToNextExerciseRequested)
                coroutineScopeHolder.coroutineScope.launch {
                    // The reset to the top is launched in the holder's scope, and it runs after
                    // the next-exercise action has been dispatched.
                    scrollState.scrollTo(0)
                }
            },
            submitFromClick = {
                action(ExamSimulationScreenAction.CorrectionRequested)
            }
        )

    }
}
