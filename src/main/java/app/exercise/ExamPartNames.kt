package app.exercise

import androidx.compose.foundation.ScrollState
import androidx.compose.runtime.MutableState
import brirarel.ui.ExamSimulationAction
import kotlinx.coroutines.CoroutineScope

/** An event for a listening part's audio player from the exam's view model (its audio events). */
typealias AudioPlayerEffect = Any?

/** The pictures part's name for the audio player's events. */
typealias AudioAction = AudioPlayerEffect

/** What the pictures part sends to the exam's view model. */
typealias ExamSimulationUiIntent = brirarel.ui.ExamAction

/** The pictures part's answer: a picture picked for a question. */
typealias SelectListeningAnswer = ExamSimulationAction.SelectAnswer

/** The pictures part's unselect of a question's picture. */
internal typealias UnselectListeningAnswer = brirarel.ui.OnPicturesAnswerUnselected

/** The scope that a part screen launches its scrolling in. */
class CoroutineScopeHolder(val coroutineScope: CoroutineScope)

/** Checks a listening part, the [timer]'s seconds spent on it, and scrolls it back to its top. */
fun submitAudioUnderstandingExercise(
    action: (ExamSimulationUiIntent) -> Unit,
    timer: MutableState<Long>,
    scope: CoroutineScopeHolder?,
    scrollState: ScrollState,
) = action(ExamSimulationAction.Submit(timer, scope?.coroutineScope, scrollState))

/** Clears a listening part's answers and its [timer] to try it again from its top. */
fun retryAudioUnderstandingExercise(
    timer: MutableState<Long>,
    action: (ExamSimulationUiIntent) -> Unit,
    scope: CoroutineScopeHolder?,
    scrollState: ScrollState,
) = action(ExamSimulationAction.Reset(timer, scope?.coroutineScope, scrollState))
