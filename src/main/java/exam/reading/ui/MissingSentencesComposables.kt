/*
 * Renders the missing-sentences reading task in Compose. The main content shows a title, then
 * either corrections or a timer, then the passage and a submit footer; the bottom sheet lists
 * candidate sentences for the current gap. User choices leave only as ExamScreenAction values sent
 * through the action callback, and what is shown is read back from the exam's
 * missingSentencesDataHandler on the next recomposition. Both screens share timerState: checking
 * sends its current value, and resetting sets it to zero first.
 */
package exam.reading.ui

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.R
import app.coroutines.CoroutineScopeHolder
import app.icons.ClearIcon
import app.settings.LocalThemeSettings
import app.sheet.SheetController
import app.theme.HighlightColor
import app.theme.SurfaceDark
import app.theme.SurfaceLight
import app.ui.components2.SubmitFooter
import app.ui.components.IconTextButton
import app.ui.composables.CorrectionsSection
import app.ui.composables.TimerScreen
import app.ui.composables.TitleSection
import app.ui.modifiers.pressScale
import app.common.TitleWithSubtitle
import brirarel.ui.ExamScreenAction
import brirarel.ui.ExamSimulationScreenState
import kotlinx.coroutines.launch

/**
 * Draws one choice card. A tap calls onSelect only while the card is unselected, so tapping a
 * chosen sentence sends nothing. fontSize is an offset added to bodyMedium's size: if bodyMedium
 * is 14sp and fontSize.value is 2, the text is 16sp.
 */
@Composable
internal fun SentenceChoiceItem(
    sentence: String,
    isSelected: Boolean,
    fontSize: MutableState<Float>,
    onUnselect: () -> Unit,
    onSelect: () -> Unit
) {
    // Falls back to the system setting when the user has not chosen a theme
    val isDarkTheme = LocalThemeSettings.current.isDarkTheme() ?: isSystemInDarkTheme()
    // The background follows the resolved theme, not the system setting alone.
    val backgroundColor = if (isDarkTheme) SurfaceDark else SurfaceLight
    // Clip comes before background and clickable, so the fill and the touch ripple both follow the
    // rounded corners. Padding comes last, so the padded area is also clickable.
    Box(
        modifier = Modifier
            .clip(RoundedCornerShape(10.dp))
            .pressScale(false)
            .fillMaxWidth()
            .background(backgroundColor)
            .clickable { if (!isSelected) onSelect() }
            .padding(16.dp),
        contentAlignment = Alignment.CenterStart
    ) {
        Column {
            // Selected sentences are drawn at half alpha to show they are already used.
            Text(
                text = sentence,
                color = MaterialTheme.colorScheme.primary.copy(alpha = if (isSelected) 0.5f else 1f),
                style = MaterialTheme.typography.bodyMedium.copy(
                    fontSize = (fontSize.value + MaterialTheme.typography.bodyMedium.fontSize.value).sp,
                    lineHeight = 24.sp
                )
            )
            // Only a selected card offers Unselect, which is the only way to free its sentence
            // again.
            if (isSelected) {
                Spacer(Modifier.height(8.dp))
                IconTextButton(
                    Modifier,
                    ClearIcon,
                    "Unselect",
                    textStyle = MaterialTheme.typography.labelSmall,
                    fontSize = fontSize,
                    isLoading = false,
                    backgroundColor = HighlightColor,
                    borderColor = HighlightColor,
                    onClick = { onUnselect() },
                    height = 32.dp
                )
            }
        }
    }
}

/**
 * Returns without drawing anything if there is no reading exam or no missing-sentences data.
 */
@Composable
@JvmName("MissingSentencesBottomSheetContent")
fun ColumnScope.MissingSentencesBottomSheetContent(
    state: ExamSimulationScreenState,
    sheetController: SheetController?,
    mainScrollState: ScrollState,
    color: Color,
    coroutineScopeHolder: CoroutineScopeHolder?,
    timerState: MutableState<Long>,
    action: (ExamScreenAction) -> Unit
) {
    // This list has its own scroll state, separate from mainScrollState, so both can be reset
    // after check or reset.
    val scrollState = rememberScrollState()
    val exam = state.readingExam ?: return
    val missingSentences = exam.missingSentences ?: return
    // remember has no key, so the choice list is captured at first composition and later changes
    // to choices are not picked up.
    val sentences = remember { mutableStateOf(missingSentences.choices.values) }
    TitleWithSubtitle(
        title = "Choose a sentence for gap ${exam.missingSentencesDataHandler.missingSentenceIndex}",
        subtitle = "Choose the sentence that best fits the gap ${exam.missingSentencesDataHandler.missingSentenceIndex}"
    )
    Column(Modifier.verticalScroll(scrollState)) {
        for (sentence in sentences.value) {
            // A sentence counts as selected if it fills any gap, not just the current one. It
            // stays dimmed and cannot be picked for another gap until it is unselected.
            val isCompleted = exam.missingSentencesDataHandler.completablesMap.values.contains(sentence)
            // Selecting sends the action and then hides the sheet asynchronously. With a null
            // scope holder or sheet controller, the sheet stays open.
            SentenceChoiceItem(
                sentence = sentence,
                isSelected = isCompleted,
                fontSize = state.fontSize,
                onUnselect = { action(ExamScreenAction.UnselectMissingSentence(sentence)) },
                onSelect = {
                    action(ExamScreenAction.SelectMissingSentence(sentence))
                    coroutineScopeHolder?.launch { sheetController?.hide() }
                }
            )
            Spacer(Modifier.height(16.dp))
        }
        Spacer(Modifier.height(16.dp))
        val correctionsMap = exam.missingSentencesDataHandler.correctionsMap
        val completablesMap = exam.missingSentencesDataHandler.completablesMap
        // Only counts are compared: 5 solutions and 5 entries in completablesMap give true,
        // whichever gaps the entries fill.
        val allCompleted = missingSentences.solutions.size ==
                exam.missingSentencesDataHandler.completablesMap.size
        SubmitFooter(
            color,
            correctionsMap,
            completablesMap,
            state.fontSize,
            allCompleted,
            finishButtonTapped = {
                action(ExamScreenAction.CheckMissingSentences(timerState.value))
                coroutineScopeHolder?.launch {
                    // Runs in one coroutine, so the sheet is hidden before either list scrolls
                    // back to the top.
                    sheetController?.hide()
                    scrollState.animateScrollTo(0)
                    mainScrollState.animateScrollTo(0)
                }
            },
            resetButtonTapped = {
                timerState.value = 0L
                action(ExamScreenAction.ResetMissingSentences)
                coroutineScopeHolder?.launch {
                    // The timer was zeroed before ResetMissingSentences was sent. Here the main
                    // page scrolls before the sheet list does.
                    sheetController?.hide()
                    mainScrollState.animateScrollTo(0)
                    scrollState.animateScrollTo(0)
                }
            }
        )
    }
}

/**
 * The main page for the task. It returns early, like the sheet, when the exam data is missing.
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
@JvmName("MissingSentencesContent")
fun MissingSentencesContent(
    state: ExamSimulationScreenState,
    scrollState: ScrollState,
    coroutineScopeHolder: CoroutineScopeHolder?,
    sheetController: SheetController?,
    color: Color,
    timerState: MutableState<Long>,
    action: (ExamScreenAction) -> Unit
) {
    val exam = state.readingExam ?: return
    val missingSentences = exam.missingSentences ?: return
    TitleSection(
        title = stringResource(R.string.missing_sentences),
        description = stringResource(R.string.choose_missing_sentences)
    )
    // A non-null correctionsMap marks the task as checked. Corrections and total time then replace
    // the timer until a reset clears them.
    if (exam.missingSentencesDataHandler.correctionsMap != null) {
        CorrectionsSection(
            title = missingSentences.title,
            corrections = exam.missingSentencesDataHandler.correctionsMap!!,
            performance = exam.missingSentencesDataHandler.totalTime
        )
        Spacer(Modifier.height(16.dp))
    } else {
        TimerScreen(timerState, missingSentences.title)
    }
    // FlowRow lets the passage pieces wrap across lines.
    FlowRow {
        MissingSentencesText(missingSentences, color, state, action, coroutineScopeHolder, sheetController)
    }
    Spacer(Modifier.height(32.dp))
    val correctionsMap = exam.missingSentencesDataHandler.correctionsMap
    val completablesMap = exam.missingSentencesDataHandler.completablesMap
    val allCompleted = missingSentences.solutions.size ==
            exam.missingSentencesDataHandler.completablesMap.size
    // Same footer logic as in the sheet. Here only the page scroll is reset, since no sheet list
    // is involved.
    SubmitFooter(
        color,
        correctionsMap,
        completablesMap,
        state.fontSize,
        allCompleted,
        finishButtonTapped = {
            action(ExamScreenAction.CheckMissingSentences(timerState.value))
            coroutineScopeHolder?.launch { scrollState.animateScrollTo(0) }
        },
        resetButtonTapped = {
            timerState.value = 0L
            action(ExamScreenAction.ResetMissingSentences)
            coroutineScopeHolder?.launch { scrollState.animateScrollTo(0) }
        }
    )
}
