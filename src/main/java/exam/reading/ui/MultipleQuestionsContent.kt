/*
 * Renders the multiple-questions part of a reading exam simulation in Compose: a header with the
 * reading text and a results area, and a bottom-sheet body that lists each question with tappable
 * answer options. Data comes down from ExamSimulationScreenState through
 * readingExam.multipleQuestionsDataHandler, whose completablesMap holds the picked answer text and
 * whose correctionsMap, when non-null, holds per-question corrections, both keyed by the question
 * number as a string. Picks and button presses go back up only as ExamSimulationAction values
 * passed to the action callback. Header and sheet share timerState, which is set false when
 * solutions are shown and true on retry.
 */
@file:JvmName("QuizScreens")

package exam.reading.ui

import app.icons.OptionIcon
import app.locals.LocalDefaults
import app.theme.CorrectAnswerColor
import app.theme.CorrectOptionTextColor
import app.theme.DividerColor
import app.theme.OptionBackgroundDark
import app.theme.OptionBackgroundLight
import app.theme.SecondaryTextColor
import app.theme.WrongAnswerColor
import app.theme.optionTextColor
import app.ui.components2.CorrectionsSection
import app.ui.composables.ExerciseTitleSection
import app.ui.composables.TimerScreen
import app.ui.composables.TitleSection
import app.sheet.SheetController
import app.util2.clickableIf
import app.util2.placeholder
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.background
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.obletro.core_domain.exercises.ReadingExerciseDetailEntity
import com.obletro.exam_simulator_domain.entity.ReadingExamSimulationEntity
import brirarel.ui.ExamSimulationAction
import brirarel.ui.ExamSimulationScreenState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

@Composable
fun MultipleQuestionsHeader(
    state: ExamSimulationScreenState,
    timerState: MutableState<Boolean>,
    scrollState: ScrollState,
    coroutineScope: CoroutineScope?,
    accentColor: Color,
    action: (ExamSimulationAction) -> Unit
) {
    // Throws if the screen state has no reading exam, so this composable must only be shown once
    // one is loaded.
    val readingExam: ReadingExamSimulationEntity = state.readingExam!!
    // The cast throws unless multipleQuestions is the MultipleQuestions variant.
    val exercise: ReadingExerciseDetailEntity.MultipleQuestions = readingExam.multipleQuestions as ReadingExerciseDetailEntity.MultipleQuestions

    TitleSection(
        title = stringResource(R.string.read_questions_text_translation),
        description = stringResource(R.string.match_sentence_to_blank_description)
    )

    val correctionsMap = readingExam.multipleQuestionsDataHandler.correctionsMap

    // With a corrections map present, the title section gets the corrections and the total time in
    // place of the live timer.
    if (correctionsMap != null) {
        ExerciseTitleSection(
            exercise.title,
            readingExam.multipleQuestionsDataHandler.correctionsMap!!,
            readingExam.multipleQuestionsDataHandler.totalTime
        )
        Spacer(modifier = Modifier.height(16.dp))
    } else {
        TimerScreen(timerState, exercise.title)
    }

    // The pattern "\\n" is a backslash followed by n, so this removes literal two-character escape
    // sequences, not real line breaks.
    val questionText = exercise.text.replace("\\n", "")
    // Font size follows the user's text scale
    Text(
        text = questionText,
        color = MaterialTheme.colorScheme.primary,
        style = MaterialTheme.typography.bodyMedium.copy(
            fontSize = (state.fontScale.value.toFloat() * MaterialTheme.typography.bodyMedium.fontSize.value).sp,
            lineHeight = 36.sp
        )
    )
    // Leaves more room above the results area once corrections exist, 64dp instead of 16dp.
    Spacer(modifier = Modifier.height(if (correctionsMap != null) 64.dp else 16.dp))

    // The fifth argument is true once completablesMap has as many entries as the exercise has
    // solutions; with 5 solutions and 4 stored answers it is false. Both callbacks scroll the
    // header back to the top, and skip that scroll when coroutineScope is null.
    CorrectionsSection(
        accentColor,
        readingExam.multipleQuestionsDataHandler.correctionsMap,
        readingExam.multipleQuestionsDataHandler.completablesMap,
        state.fontScale,
        exercise.solutions.size == readingExam.multipleQuestionsDataHandler.completablesMap.size,
        onSolutionsClick = {
            timerState.value = false
            action(ExamSimulationAction.ShowMultipleQuestionsSolutions)
            coroutineScope?.launch { scrollState.animateScrollTo(0) }
        },
        retryExerciseFunction = {
            timerState.value = true
            action(ExamSimulationAction.RetryMultipleQuestions)
            coroutineScope?.launch { scrollState.animateScrollTo(0) }
        }
    )
}

@Composable
internal fun ColumnScope.QuestionsInstructions() {
    // An explicit dark-mode setting from the app theme wins; only a null setting falls back to the
    // system theme.
    val isDarkMode = LocalDefaults.localTheme.current.darkMode ?: isSystemInDarkTheme()

    Text(
        text = "Answer the questions",
        color = MaterialTheme.colorScheme.primary,
        style = MaterialTheme.typography.headlineMedium.copy(
            fontSize = 20.sp,
            fontWeight = FontWeight.Bold
        )
    )
    Spacer(modifier = Modifier.height(4.dp))

    Text(
        text = "Take the quiz and hit the 'Finish Exercise' button when you are done!",
        color = SecondaryTextColor,
        style = MaterialTheme.typography.bodySmall
    )

    // In dark mode the divider colour is drawn at 30% alpha.
    HorizontalDivider(
        modifier = Modifier
            .padding(horizontal = 16.dp, vertical = 16.dp)
            .fillMaxWidth(),
        thickness = 1.dp,
        color = if (isDarkMode) DividerColor.copy(alpha = 0.3f) else DividerColor
    )
}

@Composable
@JvmName("MultipleQuestionsBottomSheetContent")
fun ColumnScope.MultipleQuestionsBottomSheetContent(
    state: ExamSimulationScreenState,
    sheetState: SheetController?,
    mainScrollState: ScrollState,
    timerState: MutableState<Boolean>,
    questions: Map<Int, String>,
    answers: Map<Int, String>,
    solutions: Map<String, String>,
    accentColor: Color,
    coroutineScope: CoroutineScope?,
    action: (ExamSimulationAction) -> Unit
) {
    // The question list gets its own scroll state, separate from mainScrollState, so each one is
    // reset on its own below.
    val scrollState = rememberScrollState()

    QuestionsInstructions()

    Column(
        modifier = Modifier.verticalScroll(scrollState)
    ) {
        // Each entry's key is the question number; it is shown in the title and sent with the
        // selected answer text in SelectMultipleQuestionsAnswer.
        questions.forEach { (index, question) ->
            QuestionItem(
                state,
                index,
                question,
                answers,
                solutions,
                accentColor,
                onAnswerSelected = { answer ->
                    action(ExamSimulationAction.SelectMultipleQuestionsAnswer(index, answer))
                }
            )
            Spacer(modifier = Modifier.height(24.dp))
        }

        // Results section at the bottom of the sheet
        Spacer(modifier = Modifier.height(16.dp))
        // Throws if readingExam is null, as in the header.
        val readingExam = state.readingExam!!
        // Unlike the header, completeness here is judged against the size of the solutions map
        // passed in rather than the exercise's own solutions list.
        CorrectionsSection(
            accentColor,
            readingExam.multipleQuestionsDataHandler.correctionsMap,
            readingExam.multipleQuestionsDataHandler.completablesMap,
            state.fontScale,
            solutions.size == readingExam.multipleQuestionsDataHandler.completablesMap.size,
            onSolutionsClick = {
                timerState.value = false
                action(ExamSimulationAction.ShowMultipleQuestionsSolutions)
                coroutineScope?.launch {
                    // Showing solutions scrolls both the sheet list and the main screen to the top
                    // but leaves the sheet open.
                    scrollState.animateScrollTo(0)
                    mainScrollState.animateScrollTo(0)
                }
            },
            retryExerciseFunction = {
                timerState.value = true
                action(ExamSimulationAction.RetryMultipleQuestions)
                coroutineScope?.launch {
                    // On retry the sheet hide call runs first in the same coroutine, then both
                    // scrolls; a null sheetState skips the hide.
                    sheetState?.hide()
                    scrollState.animateScrollTo(0)
                    mainScrollState.animateScrollTo(0)
                }
            }
        )
    }
}

@Composable
@JvmName("AnswerChoice")
internal fun AnswerChoice(
    modifier: Modifier,
    index: Int,
    optionNumber: Int,
    option: String,
    isSelected: Boolean,
    accentColor: Color,
    correction: String?,
    onSelectOption: (selection: Int) -> Unit
) {
    // A local copy of the selection lets a tap highlight the option at once, before the new
    // isSelected arrives from the state.
    var isSelectedState = remember { mutableStateOf(isSelected) }
    val isDarkMode = LocalDefaults.localTheme.current.darkMode ?: isSystemInDarkTheme()

    // Re-syncs the local flag whenever the caller's isSelected value changes.
    LaunchedEffect(isSelected) {
        isSelectedState.value = isSelected
    }
    // index is the option number last tapped in this question, or -1 before any tap. When it
    // changes, each option sets itself selected only if it was the one tapped: tapping option 2
    // makes option 2 true and options 1 and 3 false.
    LaunchedEffect(index) {
        if (index != -1) {
            isSelectedState.value = index == optionNumber
        }
    }

    // A selected option with a blank correction is shown as correct, a selected option with any
    // other non-null correction as wrong, and one with no correction in the accent colour;
    // unselected options use the theme background.
    val backgroundColor = if (isSelectedState.value) {
        if (correction != null && correction.isBlank()) {
            CorrectAnswerColor
        } else if (correction != null) {
            WrongAnswerColor
        } else {
            accentColor
        }
    } else {
        if (isDarkMode) OptionBackgroundDark else OptionBackgroundLight
    }

    // An unselected option whose text equals the correction string gets the correct-answer text
    // colour, so the right option stands out next to a wrong pick.
    val contentColor = if (isSelectedState.value) {
        Color.White
    } else if (correction == option) {
        CorrectOptionTextColor
    } else {
        optionTextColor(isDarkMode)
    }

    // Options can only be picked while the exercise has no corrections
    Box(
        modifier = modifier
            .clip(RoundedCornerShape(10))
            .fillMaxWidth()
            .background(backgroundColor)
            .clickableIf(correction == null) {
                // Reports the 1-based option number, then marks this option selected locally
                // without waiting for the state round trip.
                onSelectOption(optionNumber)
                isSelectedState.value = true
            }
            .padding(16.dp),
        contentAlignment = Alignment.CenterStart
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Icon(
                imageVector = OptionIcon,
                contentDescription = null,
                modifier = Modifier.size(16.dp),
                tint = contentColor
            )
            Spacer(modifier = Modifier.width(8.dp))
            Text(
                text = option,
                color = contentColor,
                style = MaterialTheme.typography.bodyMedium.copy(lineHeight = 24.sp)
            )
        }
    }
}

@Composable
fun QuestionItem(
    state: ExamSimulationScreenState,
    index: Int,
    question: String,
    answers: Map<Int, String>,
    solutions: Map<String, String>,
    accentColor: Color,
    onAnswerSelected: (answer: String) -> Unit
) {
    // Holds the option number last tapped in this question, starting at -1, and is passed to every
    // AnswerChoice as its index.
    var selectedAnswer = remember { mutableStateOf(-1) }
    // The options of a question are stored as one string separated by "////"
    val options = remember(answers, index) { mutableStateOf(answers[index]?.split("////")) }

    Column(
        modifier = Modifier
    ) {
        // Shows the question number before the text, for example "3) What is ...".
        Text(
            text = "${index}) $question",
            modifier = Modifier.placeholder(false),
            color = MaterialTheme.colorScheme.primary,
            style = MaterialTheme.typography.headlineMedium.copy(
                fontSize = 20.sp,
                fontWeight = FontWeight.SemiBold,
                lineHeight = 26.sp
            ),
        )
        Spacer(modifier = Modifier.height(16.dp))
        options.value?.forEachIndexed { position, option ->
            AnswerChoice(
                modifier = Modifier.placeholder(false),
                index = selectedAnswer.value,
                optionNumber = position + 1,
                option = option,
                isSelected = state.readingExam!!.multipleQuestionsDataHandler.completablesMap[index.toString()] == option,
                accentColor = accentColor,
                correction = state.readingExam!!.multipleQuestionsDataHandler.correctionsMap?.get(
                    index.toString()
                ),
                onSelectOption = { selection ->
                    selectedAnswer.value = selection
                    onAnswerSelected(option)
                },
            )
            Spacer(modifier = Modifier.height(8.dp))
        }
    }
}
