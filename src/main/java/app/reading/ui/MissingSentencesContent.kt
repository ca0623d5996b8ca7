/*
 * Renders the missing-sentences reading exercise as a passage view with gaps and a bottom-sheet
 * list of candidate sentences for the chosen gap. Both composables read everything from
 * ReadingExerciseScreenState and report taps only by sending ExerciseAction values through action,
 * so changes come back as a new screen state. Both draw nothing unless the exercise is the
 * MissingSentences kind. Picking a sentence sends the answer and hides the sheet through the
 * shared SheetController. Finishing sends a sorted copy of the answers and scrolls back to the top
 * after a pause, while reset sends Retry and scrolls up at once.
 */
@file:JvmName("MissingSentencesContent")

package app.reading.ui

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
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.obletro.core_domain.exercises.ReadingExerciseDetailEntity
import app.locals.LocalThemeSettings
import app.settings.ColorPalette
import app.sheet.SheetController
import app.ui.components2.CloseButtonData
import app.ui.components2.ChoicesFooter
import app.ui.components2.ExerciseButton
import app.ui.effects.shimmerEffect
import app.common.TitleWithSubtitle
import app.ui.icons.UnselectIcon
import reading.exercise.ExerciseAction
import reading.exercise.FinishExerciseButtonTapped
import reading.exercise.OnMissingSentenceAnswerTapped
import reading.exercise.OnMissingSentenceUnselectTapped
import reading.exercise.ReadingTimer
import reading.exercise.ReadingExerciseScreenState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

@Composable
fun SentenceOption(
    text: String,
    selected: Boolean,
    showShimmer: Boolean,
    fontIncrement: MutableState<Float>,
    onUnselect: () -> Unit,
    onSelect: () -> Unit,
) {
    // An explicit dark-theme setting wins, and the system setting decides only when that setting
    // is null.
    val isDarkTheme = LocalThemeSettings.current.darkTheme ?: isSystemInDarkTheme()
    val background = if (isDarkTheme) ColorPalette.optionBackgroundDark else ColorPalette.optionBackgroundLight
    Box(
        modifier = Modifier
            .clip(RoundedCornerShape(10))
            .shimmerEffect(showShimmer)
            .fillMaxWidth()
            .background(background, RectangleShape)
            // Only an option that is not chosen yet can be picked by tapping it
            .clickable { if (!selected) onSelect() }
            .padding(16.dp),
        contentAlignment = Alignment.CenterStart,
    ) {
        Column {
            // The size is the user's increment added to the body style's size, so an increment of
            // 2 on a 14 sp body gives 16 sp. A selected option's text is drawn at half alpha.
            Text(
                text = text,
                color = MaterialTheme.colorScheme.primary.copy(alpha = if (selected) 0.5f else 1f),
                style = MaterialTheme.typography.bodyMedium.copy(
                    fontSize = (fontIncrement.value + MaterialTheme.typography.bodyMedium.fontSize.value).sp,
                    lineHeight = 24.sp,
                ),
            )
            // Tapping a selected option does nothing, so this Unselect button is how this view
            // lets the sentence be withdrawn from the answers.
            if (selected) {
                Spacer(Modifier.height(8.dp))
                ExerciseButton(
                    modifier = Modifier,
                    icon = UnselectIcon,
                    text = "Unselect",
                    textStyle = MaterialTheme.typography.labelSmall,
                    fontIncrement = fontIncrement,
                    filled = false,
                    contentColor = ColorPalette.unselectButton,
                    borderColor = ColorPalette.unselectButton,
                    onClick = { onUnselect() },
                    height = 32.dp,
                )
            }
        }
    }
}

/**
 * Shows the shuffled choices for gap exercise.missingSentenceIndex in their own scroll area. It
 * repeats the footer with a close button, so the exercise can be finished or reset from inside the
 * sheet.
 */
@Composable
@JvmName("MissingSentencesBottomSheetContent")
fun ColumnScope.MissingSentencesBottomSheetContent(
    exercise: ReadingExerciseScreenState,
    sheetController: SheetController,
    mainScrollState: ScrollState,
    fontIncrement: androidx.compose.ui.graphics.Color,
    coroutineScope: CoroutineScope,
    action: (ExerciseAction) -> Unit,
) {
    // This is remembered across recompositions, so finish and reset can scroll the sheet back to
    // its top.
    val sheetScrollState = rememberScrollState()
    val missingSentenceExercise =
        (exercise.exercise as? ReadingExerciseDetailEntity.MissingSentences) ?: return
    val selectedIdx = exercise.missingSentenceIndex
    TitleWithSubtitle(
        "Choose a sentence for gap $selectedIdx",
        "Choose the sentence that best fits the gap $selectedIdx",
    )
    Column(modifier = Modifier.verticalScroll(sheetScrollState)) {
        // shuffledChoices must be non-null here or this throws, and null entries are skipped.
        for (sentence in exercise.shuffledChoices!!.filterNotNull()) {
            // An option counts as selected if its text fills any gap, not only the current one, so
            // a sentence already placed in gap 1 is dimmed while choosing for gap 2.
            val isNext = exercise.completablesMap.values.contains(sentence)

            SentenceOption(
                text = sentence,
                selected = isNext,
                showShimmer = exercise.isBeingCorrected,
                fontIncrement = exercise.fontIncrement,
                onUnselect = { action(OnMissingSentenceUnselectTapped(sentence)) },
                onSelect = {
                    action(OnMissingSentenceAnswerTapped(sentence))
                    coroutineScope.launch { sheetController.hide() }
                },
            )

            Spacer(Modifier.height(16.dp))
        }
        Spacer(Modifier.height(16.dp))
        // Finish is enabled only once every gap has an answer. For example, with 4 solutions and 3
        // filled gaps the sizes differ and it stays off.
        val enabled = missingSentenceExercise.solutionsIdsAndOptions.size == exercise.completablesMap.size
        ChoicesFooter(
            fontIncrement,
            exercise.correctionsMap,
            exercise.completablesMap,
            exercise.fontIncrement,
            enabled,
            closeButtonData = CloseButtonData { coroutineScope.launch { sheetController.hide() } },
            finishButtonTapped = {
                action(FinishExerciseButtonTapped(java.util.TreeMap(exercise.completablesMap)))
                coroutineScope.launch {
                    // The TreeMap copy sends the answers ordered by key. Then, after 1100 ms, the
                    // sheet hides on its controller's scope while the sheet and the passage both
                    // scroll to the top.
                    delayedLaunchSequence(sheetController, sheetScrollState, mainScrollState)
                }
            },
            resetButtonTapped = {
                action(ExerciseAction.Retry)
                coroutineScope.launch { sheetScrollState.animateScrollTo(0) }
            },
        )
    }
}

/**
 * Builds the passage view: the timer first, then the text and gaps flowing in a FlowRow, then a
 * footer that has no close button.
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
@JvmName("MissingSentencesWithTimer")
fun MissingSentencesWithTimer(
    exercise: ReadingExerciseScreenState,
    timerState: MutableState<Int?>,
    scrollState: ScrollState,
    coroutineScope: CoroutineScope,
    sheetController: SheetController,
    fontIncrement: androidx.compose.ui.graphics.Color,
    action: (ExerciseAction) -> Unit,
) {
    val missingSentenceExercise =
        (exercise.exercise as? ReadingExerciseDetailEntity.MissingSentences) ?: return
    Column {
        ReadingTimer(Modifier, exercise, timerState)
        FlowRow {
            // A tapped gap is sent as an Int id, and the tapped value must be non-null and numeric
            // or toInt throws.
            MissingSentencesRowContent(
                missingSentenceExercise,
                fontIncrement,
                exercise,
                { action(reading.exercise.OnMissingSentenceTapped(it!!.toInt())) },
                coroutineScope,
                sheetController,
            )
        }
        Spacer(Modifier.height(32.dp))
        // This uses the same all-gaps-filled rule as the sheet footer.
        val enabled = missingSentenceExercise.solutionsIdsAndOptions.size == exercise.completablesMap.size
        // Finish sends the sorted answers and scrolls the passage up after 1100 ms, while reset
        // sends Retry and scrolls up immediately.
        ChoicesFooter(
            fontIncrement,
            exercise.correctionsMap,
            exercise.completablesMap,
            exercise.fontIncrement,
            enabled,
            finishButtonTapped = {
                action(FinishExerciseButtonTapped(java.util.TreeMap(exercise.completablesMap)))
                coroutineScope.launch { delayedScroll(scrollState) }
            },
            resetButtonTapped = {
                action(ExerciseAction.Retry)
                coroutineScope.launch { scrollState.animateScrollTo(0) }
            },
        )
    }
}
