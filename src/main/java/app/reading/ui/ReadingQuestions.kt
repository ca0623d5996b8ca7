/*
 * Builds the Compose UI for a multiple-choice reading exercise: the main screen shows a timer, the
 * passage and a footer, and a bottom sheet lists every question with its options above a second
 * footer. questionItem splits each question's option string into rows drawn by answerOption. A
 * tapped option's text goes up as OnAnswerTapped with the question rank. Picked answers and
 * corrections are read back from state.completablesMap and state.correctionsMap, keyed by the rank
 * as a string. Both footers either send FinishExerciseButtonTapped with a sorted copy of the
 * picked answers or send Retry, and scrolling and hiding the sheet run in the caller's
 * CoroutineScope.
 */
package app.reading.ui

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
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
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.locals.LocalThemeRepository
import app.settings.ColorPalette
import app.sheet.SheetController
import app.ui.components2.ChoicesFooter
import app.ui.components2.CloseButtonData
import app.ui.helpers.UiHelpers
import app.ui.modifiers.loadingPlaceholder
import com.obletro.core_domain.exercises.ReadingExerciseDetailEntity
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import reading.exercise.ReadingExerciseScreenState
import reading.exercise.ExerciseAction
import reading.exercise.FinishExerciseButtonTapped
import reading.exercise.OnAnswerTapped
import reading.exercise.ReadingTimer

/**
 * Lays out the header, then one scrollable column holding every question followed by the footer,
 * so the footer scrolls with the questions; questions are drawn in the map's own iteration order.
 */
@Composable
fun ColumnScope.MultipleQuestionsBottomSheetContent(
    state: ReadingExerciseScreenState,
    sheetController: SheetController,
    mainScrollState: ScrollState,
    questions: Map<Int, String>,
    answers: Map<Int, String>,
    solutions: Map<Int, String>,
    color: Color,
    scopeHolder: CoroutineScope,
    action: (ExerciseAction) -> Unit
) {
    // The sheet list has its own scroll state, apart from the screen's mainScrollState: finishing
    // resets both to the top, retry resets only this one.
    val scrollState = rememberScrollState()
    // The receiver ColumnScope is passed in explicitly, so the header's texts sit in the sheet's
    // outer column above the scrolling list.
    instructionsHeader(this)
    Column(
        Modifier.verticalScroll(scrollState)
    ) {
        questions.forEach { (rank, question) ->
            val onAnswer: (String) -> Unit = remember(action, rank) { { answer -> action(OnAnswerTapped(rank, answer)) } }
            questionItem(
                state,
                rank,
                question,
                answers,
                solutions,
                color,
                onAnswer
            )
            Spacer(Modifier.height(24.dp))
        }

        Spacer(Modifier.height(16.dp))
        val completables = state.completablesMap
        // Shadows the answers parameter, which held the option strings; from here answers means a
        // copy of the picked answers.
        val answers = completables.toMap()
        // True when there are as many picked answers as solutions, e.g. 4 solutions and 4 entries
        // gives true, 4 and 3 gives false; it is passed as allCorrect.
        val hasAllQuestionsAnswered = solutions.size == completables.size
        // Hiding the sheet is a suspend call, so it is launched in the supplied scope instead of
        // running inside the click handler.
        val onCloseTapped: () -> Unit = remember(scopeHolder, sheetController) {
            { scopeHolder.launch { sheetController.hide() } }
        }
        val closeButtonData = CloseButtonData(closeButtonTapped = onCloseTapped)
        val onAction: () -> Unit = remember(action, state, scopeHolder, mainScrollState, scrollState) {
            {
                // Copying into a TreeMap sorts the entries by their string keys, which order
                // lexically, e.g. "10" comes before "2".
                action(FinishExerciseButtonTapped(java.util.TreeMap(state.completablesMap)))
                // Both scrolls run one after the other in a single coroutine, first the screen and
                // then the sheet list.
                scopeHolder.launch {
                    mainScrollState.animateScrollTo(0)
                    scrollState.animateScrollTo(0)
                }
            }
        }
        // Wired to the reset button: it sends Retry and scrolls only the sheet list back to the
        // top.
        val onClose: () -> Unit = remember(scopeHolder, action, scrollState) {
            {
                action(ExerciseAction.Retry)
                scopeHolder.launch { scrollState.animateScrollTo(0) }
            }
        }
        ChoicesFooter(
            buttonColor = color,
            correctScore = state.correctionsMap,
            completablesMap = answers,
            fontSizeIncrement = state.fontIncrement,
            allCorrect = hasAllQuestionsAnswered,
            closeButtonData = closeButtonData,
            finishButtonTapped = onAction,
            resetButtonTapped = onClose
        )
    }
}

@Composable
@JvmName("readingExerciseContent")
fun readingExerciseContent(
    state: ReadingExerciseScreenState,
    timerState: MutableState<Int?>,
    scrollState: ScrollState,
    scopeHolder: CoroutineScope,
    color: Color,
    action: (ExerciseAction) -> Unit
) {
    // When state.exercise is another kind, questions is null, so no passage is shown, solutions is
    // null and the footer still appears.
    val questions = state.exercise as? ReadingExerciseDetailEntity.MultipleQuestions
    Column {
        ReadingTimer(
            Modifier,
            state,
            timerState
        )
        val rawText = questions?.text
        // The pattern is a literal backslash followed by n, not a real line break, so such escaped
        // markers are removed rather than turned into new lines.
        val text: String? = rawText?.replace("\\n", "")
        if (text != null) {
            Text(
                text = text,
                color = MaterialTheme.colorScheme.primary,
                style = MaterialTheme.typography.bodyMedium.copy(
                    fontSize = (MaterialTheme.typography.bodyMedium.fontSize.value + state.fontIncrement.value).sp,
                    lineHeight = 36.sp
                )
            )
        }

        Spacer(Modifier.height(16.dp))
        val solutions: Map<Int, String>? = questions?.solutions
        // A null solutions map makes the left side null, which never equals an Int, so this is
        // false for any other exercise kind.
        val hasAllQuestionsAnswered = solutions?.size == state.completablesMap.size
        // The same finish flow as the sheet, but only this screen's scroll state is reset.
        val onNext: () -> Unit = remember(action, state, scopeHolder, scrollState) {
            {
                action(FinishExerciseButtonTapped(java.util.TreeMap(state.completablesMap)))
                scopeHolder.launch { scrollState.animateScrollTo(0) }
            }
        }
        val onClose: () -> Unit = remember(scopeHolder, action, scrollState) {
            {
                action(ExerciseAction.Retry)
                scopeHolder.launch { scrollState.animateScrollTo(0) }
            }
        }
        // Unlike the sheet footer, no closeButtonData is passed here.
        ChoicesFooter(
            buttonColor = color,
            correctScore = state.correctionsMap,
            completablesMap = state.completablesMap,
            fontSizeIncrement = state.fontIncrement,
            allCorrect = hasAllQuestionsAnswered,
            finishButtonTapped = onNext,
            resetButtonTapped = onClose
        )
    }
}

/**
 * Draws one option row. index is the option number the question last recorded as tapped, or -1 if
 * none, innerIndex is this row's own 1-based number, and selected comes from the answers stored in
 * state.
 */
@Composable
@JvmName("answerOption")
fun answerOption(
    modifier: Modifier,
    index: Int,
    innerIndex: Int,
    option: String,
    selected: Boolean,
    color: Color,
    correction: String?,
    onAnswer: (Int) -> Unit
) {
    // A local copy lets a tap highlight the row at once; the two effects below bring it back in
    // line when selected or index change.
    var selectedState: Boolean by remember { mutableStateOf(selected) }
    // An explicit theme setting from the repository wins; the system dark mode decides only when
    // it reads null.
    val isDarkMode = LocalThemeRepository.current.readDarkMode() ?: isSystemInDarkTheme()
    LaunchedEffect(selected) {
        selectedState = selected
    }
    // The selected index is -1 until an option of this question is picked
    LaunchedEffect(index) {
        if (index != -1) {
            // Once any option of this question is tapped, only the row whose number matches stays
            // highlighted, e.g. index 2 keeps the second row and clears the rest.
            selectedState = index == innerIndex
        }
    }
    val selectedBackgroundColor = when {
        selectedState -> when {
            // A blank correction counts as a right answer and any other text as a wrong one;
            // before grading, a selected row uses the exercise colour.
            correction != null && correction.isBlank() -> ColorPalette.correctAnswer
            correction != null -> ColorPalette.wrongAnswer
            else -> color
        }

        else -> when (isDarkMode) {
            true -> ColorPalette.optionBackgroundDark
            else -> ColorPalette.optionBackgroundLight
        }
    }
    val selectedTextColor = when {
        selectedState -> Color.White
        // An unselected row whose text equals the correction string is drawn in the right-answer
        // colour, so after a wrong pick the expected option is marked.
        correction == option -> ColorPalette.correctAnswerText
        else -> ColorPalette.optionText(isDarkMode)
    }

    Box(
        modifier = modifier
            .clip(RoundedCornerShape(10))
            .fillMaxWidth()
            .background(selectedBackgroundColor, RectangleShape)
            .clickable(enabled = correction == null) {
                selectedState = true
                onAnswer(innerIndex)
            }
            .padding(16.dp),
        contentAlignment = Alignment.CenterStart
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Icon(
                imageVector = UiHelpers.getDataUsageIcon(),
                contentDescription = null,
                modifier = Modifier.size(16.dp),
                tint = selectedTextColor
            )
            Spacer(Modifier.width(8.dp))
            Text(
                text = option,
                color = selectedTextColor,
                style = MaterialTheme.typography.bodyMedium.copy(lineHeight = 24.sp),
            )
        }
    }
}

/**
 * Draws one question as its numbered title followed by its options; if answers has no entry for
 * rank, only the title is shown.
 */
@Composable
fun questionItem(
    state: ReadingExerciseScreenState,
    rank: Int,
    question: String,
    answers: Map<Int, String>,
    solutions: Map<Int, String>,
    color: Color,
    onAnswerSelected: (String) -> Unit
) {
    // Holds the number of the option tapped in this question; -1 means none yet, which
    // answerOption checks for.
    val selected = remember { mutableStateOf(-1) }
    val options =
        remember(answers, rank) {
            val optionsValues = answers[rank]

            // Options of a question are stored in one string separated by "////"
            mutableStateOf(
                optionsValues?.split("////")?.toImmutableList()
            )
        }
    Column {
        val isLoading = state.loading
        Text(
            text = "$rank) $question",
            modifier = Modifier.loadingPlaceholder(isLoading),
            color = MaterialTheme.colorScheme.primary,
            style = MaterialTheme.typography.headlineMedium.copy(
                fontSize = 20.sp,
                fontWeight = FontWeight.Bold,
                lineHeight = 26.sp,
            )
        )
        Spacer(Modifier.height(16.dp))

        options.value?.forEachIndexed { i, answer ->
            val optionModifier = Modifier.loadingPlaceholder(isLoading)
            // Stored answers and corrections are keyed by the rank as a string, e.g. rank 3 looks
            // up "3".
            val isSelected = state.completablesMap[rank.toString()] == answer
            val correction = state.correctionsMap?.get(rank.toString())
            // Records the tapped row number locally, then reports the option's text, not its
            // number.
            val onClick: (Int) -> Unit = remember(onAnswerSelected, answer) {
                { index ->
                    selected.value = index
                    onAnswerSelected(answer)
                }
            }
            answerOption(
                optionModifier,
                selected.value,
                i + 1,
                answer,
                isSelected, color, correction, onClick
            )
            Spacer(Modifier.height(8.dp))
        }
    }
}

/**
 * Adds a title, a hint and a divider to the given ColumnScope.
 */
@Composable
fun instructionsHeader(scope: ColumnScope) {
    val isDarkMode: Boolean = LocalThemeRepository.current.readDarkMode() ?: isSystemInDarkTheme()
    scope.apply {
        Text(
            "Answer the questions",
            color = MaterialTheme.colorScheme.primary,
            style = MaterialTheme.typography.headlineMedium.copy(
                fontSize = 20.sp,
                fontWeight = FontWeight.ExtraBold
            )
        )
        Spacer(Modifier.height(4.dp))
        Text(
            "Take the quiz and hit the 'Finish Exercise' button when you are done!",
            color = ColorPalette.secondaryText,
            style = MaterialTheme.typography.bodySmall,
        )
        HorizontalDivider(
            modifier = Modifier
                .padding(horizontal = 16.dp, vertical = 16.dp)
                .fillMaxWidth(),
            thickness = 1.dp,
            color = when (isDarkMode) {
                // In dark mode the divider keeps its colour but is drawn at 30% opacity.
                true -> ColorPalette.divider.copy(alpha = 0.3f)
                else -> ColorPalette.divider
            }
        )
    }
}
