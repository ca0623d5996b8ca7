/*
 * Builds the reading part of the exam simulation: a full-screen reading column and a compact
 * answer summary. ReadingSheet takes the reading exam and its multiple-choice detail from the
 * screen state and composes nothing when either is null. It shows corrections when the data
 * handler has them and a timer otherwise, then the gaps and the action buttons. The check and
 * finish buttons send ExerciseAction values that carry the local elapsed time, then scroll the
 * shared scroll state back to the top. CollapsedSummary turns answer taps into OnAnswerTapped
 * actions.
 */
@file:JvmName("ReadingComposables")

package exam.reading.ui

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material3.BottomSheetScaffoldState
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetValue
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.locals.LocalDefaults
import app.ui.components.TopicCardSubheading
import app.ui.components2.ActionButtons
import app.ui.composables.CorrectionsSection
import app.ui.composables.TimerScreen
import app.ui.composables.TitleSection
import com.obletro.core_domain.exercises.ExerciseDetail
import com.obletro.exam_simulator_domain.entity.ReadingExamSimulationEntity
import brirarel.ui.Action
import brirarel.ui.ActionKeys
import brirarel.ui.ExamComponent
import brirarel.ui.ExamSimulationScreenState
import reading.exercise.ExerciseAction
import brirarel.ui.OnAnswerTapped
import kotlinx.coroutines.launch

@OptIn(ExperimentalLayoutApi::class)
@Composable
fun CollapsedSummary(
    answerOptions: List<AnswerOptionWrapper>?,
    fontWeight: Long,
    revision: Int?,
    collapse: () -> Unit,
    sendAction: (Action) -> Unit,
) {
    // Lift the summary above the navigation bar
    val bottomInset = WindowInsets.navigationBars.asPaddingValues().calculateBottomPadding()
    // offset moves only where the column is placed, not its measured size, so the column still
    // wraps its content height.
    Column(
        modifier = Modifier
            .offset(y = -bottomInset)
            .fillMaxWidth()
            .wrapContentHeight(),
    ) {
        // The subheading appears only when a revision number is given; it shows that number as
        // text with a zero-size icon.
        if (revision != null) {
            TopicCardSubheading(
                modifier = Modifier.padding(start = 6.dp, top = 6.dp),
                text = revision.toString(),
                textColor = fontWeight,
                iconTint = fontWeight,
                iconSize = 0.dp,
            )
        }
        FlowRow(
            modifier = Modifier
                .fillMaxWidth()
                .align(Alignment.CenterHorizontally)
                .padding(vertical = 16.dp),
        ) {
            // The two-argument tap callback is wrapped into OnAnswerTapped here, so
            // AnswerSelectionSummary never builds Action values itself.
            AnswerSelectionSummary(
                answerOptions = answerOptions,
                fontWeight = fontWeight,
                collapse = collapse,
                sendAction = { index, option -> sendAction(OnAnswerTapped(index, option)) },
            )
        }
    }
}

@OptIn(ExperimentalMaterial3Api::class, ExperimentalLayoutApi::class)
@Suppress("ktlint:standard:function-naming")
@Composable
fun ReadingSheet(
    state: ExamSimulationScreenState,
    scrollState: androidx.compose.foundation.ScrollState,
    bottomSheetScaffoldState: BottomSheetScaffoldState,
    expand: () -> Unit,
    collapse: () -> Unit,
    action: (Action) -> Unit,
) {
    // Early return: with no reading exam in the state, the sheet composes nothing at all.
    val vocab: ReadingExamSimulationEntity = state.readingExam ?: return

    val options: ExerciseDetail = vocab.multipleChoice ?: return
    // When this map is null, the sheet shows the timer instead of corrections, and ActionButtons
    // receives null as revisionsIds.
    val currentCorrections =
        vocab.multipleChoiceDataHandler.correctionsMap
    val completeList =
        vocab.multipleChoiceDataHandler.completablesMap

    val coroutineScope = rememberCoroutineScope()
    val defaults = LocalDefaults.localTheme.current
    val focusManager = LocalFocusManager.current
    // Starts at zero and is handed to TimerScreen as mutable state; onCheck and onFinish read
    // whatever value it holds at the moment of the tap.
    val elapsedTime = remember { mutableStateOf(0L) }
    val isSheetExpanded = remember { mutableStateOf(false) }

    // Keyed on the sheet's current value, so it reruns on each settle and keeps isSheetExpanded in
    // step; that flag sizes the spacer at the bottom.
    LaunchedEffect(bottomSheetScaffoldState.bottomSheetState.currentValue) {
        isSheetExpanded.value = bottomSheetScaffoldState.bottomSheetState.currentValue == SheetValue.Expanded
    }

    val densityDp =
        0.dp

    // A tap on the column clears focus and then collapses the sheet.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .pointerInput(Unit) {
                detectTapGestures(
                    onTap = {
                        focusManager.clearFocus()
                        collapse()
                    })
            },
    ) {
        TitleSection(stringResource(2131755432), stringResource(2131755704))
        if (currentCorrections != null) {
            CorrectionsSection(
                title = options.title,
                corrections = currentCorrections,
                performance = vocab.multipleChoiceDataHandler.totalTime,
            )
            Spacer(modifier = Modifier.height(16.dp))
        } else {
            TimerScreen(elapsedTime, options.title)
        }
        FlowRow {
            ReadingGapsContent(options, defaults, state, action, expand)
        }
        Spacer(modifier = Modifier.height(32.dp))
        // readingComplete is true only when the counts match, for example 5 solutions and 5
        // completables; exerciseHasFinished comes from state.isPaused.
        ActionButtons(
            color = defaults.color(),
            revisionsIds = currentCorrections,
            completablesIds = completeList,
            exerciseHasFinished = state.isPaused,
            readingComplete = options.solutions.size == completeList.size,
            fontSize = densityDp,
            onCheck = {
                focusManager.clearFocus()
                action(ExerciseAction(ActionKeys.REVISION, ExamComponent.READING, elapsedTime.value))
                coroutineScope.launch { ScrollToStart(scrollState) }
            },
            onFinish = {
                collapse()
                action(ExerciseAction(ActionKeys.WRITING_SCORE, ExamComponent.READING, elapsedTime.value))
                coroutineScope.launch { ScrollOnceAlt(scrollState) }
            },
        )
        // Leave room for the bottom sheet while it is expanded
        Spacer(modifier = Modifier.height(if (isSheetExpanded.value) 140.dp else densityDp))
        // This fixed 64.dp gap always follows the sheet-dependent spacer, which is 140.dp while
        // the sheet is expanded and 0.dp otherwise.
        Spacer(modifier = Modifier.height(64.dp))
    }
}
