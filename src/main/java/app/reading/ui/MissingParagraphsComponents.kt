/*
 * Renders a missing-paragraphs reading exercise: the passage is split at gap markers, and each gap
 * shows either a numbered chip or an answer field, with a bottom sheet listing the shuffled
 * choices. Tapping a chip goes through actions.selectGap, tapping a choice sends
 * OnMissingParagraphAnswerTapped, and tapping a filled answer sends
 * OnMissingParagraphUnselectTapped, all through the shared action callback. The page and the sheet
 * both read one ReadingExerciseScreenState. Its completablesMap holds answers keyed by one-based
 * gap number as a string, and its correctionsMap is keyed by letter and switches every field into
 * correction mode once it is non-null. Each view ends in a ChoicesFooter whose finish and reset
 * buttons call actions.clear and actions.reset.
 */
@file:JvmName("MissingParagraphsComponents")

package app.reading.ui

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.background
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.LocalRippleConfiguration
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.RippleConfiguration
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.R
import app.actions.ExerciseActionsHolder
import app.actions.chooseLetter
import app.actions.clear
import app.actions.closeSheet
import app.actions.reset
import app.actions.selectGap
import app.locals.LocalTheme
import app.sheet.SheetController
import app.theme.DSFail
import app.theme.DSPrimary
import app.theme.DSSuccess
import app.theme.DSSurface
import app.theme.surfaceColor
import app.common.TitleWithSubtitle
import app.ui.components2.ChoicesFooter
import app.ui.components2.CloseButtonData
import app.ui.modifier.shimmer
import app.settings.ColorPalette
import com.obletro.core.extensions.toColor
import com.obletro.core_domain.exercises.ReadingExerciseDetailEntity
import reading.exercise.ExerciseAction
import reading.exercise.OnMissingParagraphAnswerTapped
import reading.exercise.OnMissingParagraphUnselectTapped
import reading.exercise.ReadingTimer
import reading.exercise.ReadingExerciseScreenState
import reading.exercise.ExerciseSolutions.numberToLetter

@Composable
@JvmName("MissingParagraphsContent")
fun MissingParagraphsContent(
    exercise: ReadingExerciseScreenState,
    timerState: MutableState<Int?>,
    scrollState: ScrollState,
    actions: ExerciseActionsHolder,
    sheetController: SheetController,
    courseColor: Color,
    action: (ExerciseAction) -> Unit
) {
    // The safe cast gives null for any other exercise type; then phrases is null, no passage or
    // gaps render, and allGapsAnswered compares null with a number, so it is false.
    val missingParagraphs = exercise.exercise as? ReadingExerciseDetailEntity.MissingParagraphs

    Column(modifier = Modifier) {
        ReadingTimer(Modifier, exercise, timerState)

        // The text marks every missing paragraph with "[]"
        val phrases = missingParagraphs?.text?.split("[]")

        // Splitting gives one more phrase than there are markers, for example "A[]B[]C" becomes
        // ["A", "B", "C"], so a gap follows every phrase but the last.
        phrases?.forEachIndexed { index, phrase ->
            Text(
                text = phrase,
                color = MaterialTheme.colorScheme.primary,
                style = MaterialTheme.typography.bodyMedium.copy(
                    fontSize = (MaterialTheme.typography.bodyMedium.fontSize.value + exercise.fontIncrement.value).sp,
                    lineHeight = 36.sp
                )
            )
            // This skips the gap after the final phrase; in the example above, gaps 1 and 2 follow
            // "A" and "B", and nothing follows "C".
            if (index < phrases.size - 1) {
                // An empty gap stays a chip until corrections are shown
                if (exercise.completablesMap[(index + 1).toString()].isNullOrBlank() && exercise.correctionsMap == null) {
                    // selectGap receives the zero-based index, while the chip label and the
                    // completablesMap key use index + 1.
                    ColoredChip(
                        modifier = Modifier.shimmer(exercise.isBeingCorrected).padding(vertical = 20.dp),
                        index = index + 1,
                        courseColor = exercise.activity.course.backgroundColor.toColor(),
                        onClick = { actions.selectGap(index, sheetController, action) }
                    )
                } else {
                    // This branch is reached when the gap is filled or corrections exist, so after
                    // correction even an empty gap shows an AnswerField with empty text. The
                    // correction is looked up by the gap number converted with numberToLetter, not
                    // by the number itself.
                    AnswerField(
                        modifier = Modifier.shimmer(exercise.isBeingCorrected),
                        index = index + 1,
                        text = exercise.completablesMap[(index + 1).toString()] ?: "",
                        courseColor = courseColor,
                        ratingState = exercise.fontIncrement,
                        correction = exercise.correctionsMap?.get(numberToLetter((index + 1).toString())),
                        onClick = {
                            if (!exercise.isBeingCorrected) {
                                // The tapped gap's answer (keyed `index + 1`) is taken back.
                                exercise.completablesMap[(index + 1).toString()]?.let { action(OnMissingParagraphUnselectTapped(it)) }
                            }
                        }
                    )
                }
            }
        }

        Spacer(modifier = Modifier.height(32.dp))

        // Entries are counted, not non-blank values, so a key holding a blank answer still counts
        // toward matching the number of solutions.
        val allGapsAnswered = missingParagraphs?.solutionsIdsAndOptions?.size == exercise.completablesMap.size
        ChoicesFooter(
            buttonColor = courseColor,
            correctScore = exercise.correctionsMap,
            completablesMap = exercise.completablesMap,
            fontSizeIncrement = exercise.fontIncrement,
            allCorrect = allGapsAnswered,
            finishButtonTapped = {
                actions.clear(exercise, action, scrollState)
            },
            resetButtonTapped = {
                actions.reset(action, scrollState)
            }
        )
    }
}

/**
 * The sheet for one gap; its title and subtitle are both formatted with missingParagraphIndex.
 */
@Composable
@JvmName("MissingParagraphsSheetContent")
fun ColumnScope.MissingParagraphsBottomSheetContent(
    exercise: ReadingExerciseScreenState,
    sheetController: SheetController,
    mainScrollState: ScrollState,
    choices: Map<String, String>,
    courseColor: Color,
    actions: ExerciseActionsHolder,
    action: (ExerciseAction) -> Unit
) {
    // The choice list scrolls with its own state, and that state is what chooseLetter, clear and
    // reset receive from this sheet.
    val scrollState = rememberScrollState()
    TitleWithSubtitle(
        title = stringResource(R.string.reading_exercise_answer_successful, exercise.missingParagraphIndex),
        subtitle = stringResource(R.string.reading_exercise_answer, exercise.missingParagraphIndex)
    )
    Column(
        modifier = Modifier.verticalScroll(scrollState)
    ) {
        val map = exercise.completablesMap
        // Null choices are dropped before numbering, so letters follow position among the
        // remaining choices: in [x, null, y], y is labelled from position 2, not 3. A choice is
        // highlighted if any gap holds it, not only the gap this sheet was opened for.
        exercise.shuffledChoices?.filterNotNull()?.forEachIndexed { index, choice ->
            ChoiceOption(
                modifier = Modifier.shimmer(exercise.isBeingCorrected),
                answered = map.values.contains(choice),
                courseColor = courseColor,
                text = "${numberToLetter((index + 1).toString()).uppercase()}) $choice",
                onClick = {
                    action(OnMissingParagraphAnswerTapped(choice))
                },
                onLongClick = {
                    actions.chooseLetter(choice, sheetController, scrollState, action)
                }
            )
            Spacer(Modifier.height(16.dp))
        }
        Spacer(Modifier.height(16.dp))
        // Uses the same entry-count test as the main content, recomputed here from the same map,
        // and adds a close button that dismisses the sheet through closeSheet.
        ChoicesFooter(
            buttonColor = courseColor,
            correctScore = exercise.correctionsMap,
            completablesMap = exercise.completablesMap,
            fontSizeIncrement = exercise.fontIncrement,
            allCorrect = (exercise.exercise as? ReadingExerciseDetailEntity.MissingParagraphs)?.solutionsIdsAndOptions?.size == map.size,
            closeButtonData = CloseButtonData {
                actions.closeSheet(sheetController)
            },
            finishButtonTapped = {
                actions.clear(exercise, action, scrollState)
            },
            resetButtonTapped = {
                actions.reset(action, scrollState)
            }
        )
    }
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ColoredChip(
    modifier: Modifier,
    index: Int,
    courseColor: Color,
    onClick: () -> Unit
) {
    // Tints the press ripple with the course color so it matches the chip, which is filled with
    // that same color and therefore uses a white label.
    CompositionLocalProvider(LocalRippleConfiguration provides RippleConfiguration(color = courseColor)) {
        // Passing onClick to Surface makes the whole chip the tap target.
        Surface(
            onClick = { onClick() },
            modifier = modifier,
            shape = RoundedCornerShape(2.dp)
        ) {
            Column(
                modifier = Modifier
                    .background(courseColor)
                    .padding(horizontal = 16.dp, vertical = 8.dp)
            ) {
                Text(
                    text = index.toString(),
                    color = Color.White
                )
            }
        }
    }
}

@OptIn(ExperimentalMaterial3Api::class, ExperimentalFoundationApi::class)
@Composable
@JvmName("ChoiceOption")
fun ChoiceOption(
    modifier: Modifier,
    answered: Boolean,
    courseColor: Color,
    text: String,
    onClick: () -> Unit,
    onLongClick: () -> Unit
) {
    // An explicit theme choice from readDarkMode wins; only when it is null does the system
    // dark-mode setting decide.
    val isDark = LocalTheme.current.readDarkMode() ?: isSystemInDarkTheme()
    // Dark mode takes its surface from surfaceColor(true), and light mode uses the fixed
    // DSSurface.
    val backgroundColor = when (isDark) {
        true -> surfaceColor(true)
        false -> DSSurface
    }
    CompositionLocalProvider(LocalRippleConfiguration provides RippleConfiguration(color = courseColor)) {
        // combinedClickable separates a plain tap (onClick) from a long press (onLongClick) on the
        // same option.
        Surface(
            modifier = modifier.combinedClickable(
                onClick = { onClick() },
                onLongClick = { onLongClick() }
            ),
            shape = RoundedCornerShape(2.dp),
            color = backgroundColor
        ) {
            // A choice already placed in any gap is drawn in the course color; others use
            // onSurface.
            Text(
                modifier = Modifier.padding(16.dp),
                text = text,
                color = if (answered) courseColor else MaterialTheme.colorScheme.onSurface
            )
        }
    }
}

/**
 * A null correction means the answer has not been checked yet, a blank one means it was right, and
 * a non-blank one holds the expected text.
 */
@Composable
fun AnswerField(
    modifier: Modifier,
    index: Int,
    text: String,
    courseColor: Color,
    ratingState: MutableState<Float>,
    correction: String?,
    onClick: () -> Unit
) {
    Column(modifier = modifier.fillMaxWidth()) {
        Text(
            text = text,
            color = correction?.let {
                // Once corrected, a right answer turns DSSuccess and a wrong one DSPrimary; before
                // correction the course color is used.
                if (it.isBlank()) DSSuccess else DSPrimary
            } ?: courseColor,
            style = MaterialTheme.typography.bodyMedium.copy(
                fontSize = (MaterialTheme.typography.bodyMedium.fontSize.value + ratingState.value).sp,
                fontWeight = FontWeight.SemiBold,
                textDecoration = if (correction.isNullOrBlank()) null else TextDecoration.LineThrough,
                lineHeight = 36.sp
            )
        )
        Spacer(modifier = Modifier.height(8.dp))
        // After correction, a wrong answer gets a "Correction:" label and the expected text in
        // DSFail below it, and a right answer gets nothing more.
        if (correction != null) {
            if (correction.isNotBlank()) {
                Text(
                    text = "Correction:",
                    color = DSFail,
                    style = MaterialTheme.typography.labelSmall.copy(
                        fontSize = (MaterialTheme.typography.labelSmall.fontSize.value + ratingState.value).sp,
                        fontWeight = FontWeight.SemiBold
                    )
                )
                Text(
                    text = correction,
                    color = DSFail,
                    style = MaterialTheme.typography.bodyMedium.copy(
                        fontSize = (MaterialTheme.typography.bodyMedium.fontSize.value + ratingState.value).sp,
                        fontWeight = FontWeight.SemiBold,
                        lineHeight = 36.sp
                    )
                )
            }
        } else {
            // This button exists only before correction, so it is the only way to take an answer
            // back; once correctionsMap is set, no unselect tap is offered.
            Button(
                onClick = { onClick() },
                modifier = Modifier.wrapContentSize(),
                shape = RoundedCornerShape(10),
                colors = ButtonDefaults.buttonColors(contentColor = Color.White),
                border = androidx.compose.foundation.BorderStroke(1.dp, courseColor)
            ) {
                Icon(
                    imageVector = Icons.Default.Add,
                    contentDescription = null,
                    tint = courseColor
                )
            }
        }
    }
}
