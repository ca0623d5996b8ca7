/*
 * Compose UI for a multiple-matching reading exercise. It has a screen that lists each question as
 * a card of answer options, and a bottom-sheet variant that shows the exercise's texts. Both outer
 * functions draw something only when the state's exercise is a MultipleMatching entity. Both end
 * with a ChoicesFooter whose finish and reset callbacks send ExerciseAction values upward through
 * action and then scroll back to the top. Chosen answers live in the state's completablesMap,
 * keyed by the question key as a string. Once correctionsMap is present, each card switches from
 * selection mode to feedback colours and an icon.
 */
package app.reading.ui

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.background
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.material.icons.outlined.ThumbDown
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.common.TitleWithSubtitle
import app.compose.util.withScrollState
import app.locals.LocalTheme
import app.settings.GreenV1
import app.settings.OrangeV1
import app.settings.RedV1
import app.settings.secondaryContainer
import app.sheet.SheetController
import app.ui.components2.ChoiceItem
import app.ui.components2.CloseButtonData
import app.ui.components2.ChoicesFooter
import modifiers.shimmerPlaceholder
import reading.exercise.ExerciseAction
import reading.exercise.FinishExerciseButtonTapped
import reading.exercise.OnAnswerTapped
import reading.exercise.ReadingExerciseScreenState
import reading.exercise.ReadingTimer
import com.obletro.core_domain.exercises.ReadingExerciseDetailEntity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

@Composable
@JvmName("MultipleChoiceQuestion")
fun MultipleChoiceQuestion(
    question: String,
    contentColor: Color,
    correctAnswer: String,
    possibleAnswers: List<String>,
    loading: Boolean,
    completable: String?,
    correction: String?,
    completablesMap: Map<String, String>,
    fontIncrement: MutableState<Float>,
    action: (String) -> Unit,
) {
    // The theme's own dark-mode setting wins, and the system setting is used only when it returns
    // null.
    val isNightMode = LocalTheme.current.readDarkMode()
        ?: isSystemInDarkTheme()
    // An empty correction means the selected answer was right
    val iconCorrectMCQ = if (correction != null) {
        if (correction.isEmpty()) Icons.Default.Check else Icons.Outlined.ThumbDown
    } else null
    // Green only for an empty correction. Red covers both a wrong answer and the ungraded case,
    // though no icon is drawn in the ungraded case.
    val tintCorrectMCQ = if (correction != null && correction.isEmpty()) GreenV1 else RedV1
    Column(
        modifier = Modifier
            .shimmerPlaceholder(loading)
            .padding(horizontal = 8.dp)
            .fillMaxWidth()
            .background(
                secondaryContainer(isNightMode),
                RoundedCornerShape(16.dp)
            )
            .padding(16.dp)
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(1f),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // fontIncrement is added to the size. For example, 2 on a 24sp base gives 26sp.
            Text(
                text = question,
                style = MaterialTheme.typography.headlineSmall.copy(
                    fontWeight = FontWeight.Bold,
                    fontSize = (fontIncrement.value + MaterialTheme.typography.headlineSmall.fontSize.value).sp
                ),
                color = MaterialTheme.colorScheme.primary
            )
            if (iconCorrectMCQ != null) {
                Icon(
                    modifier = Modifier.size(28.dp)
                        .shimmerPlaceholder(loading),
                    imageVector = iconCorrectMCQ,
                    tint = tintCorrectMCQ,
                    contentDescription = null
                )
            }
        }
        Spacer(modifier = Modifier.height(16.dp))
        // Shows the value passed as correctAnswer as the card's body text; the screen below passes
        // the question map's value here.
        Text(
            text = correctAnswer,
            style = MaterialTheme.typography.bodyMedium.copy(
                fontSize = (fontIncrement.value + MaterialTheme.typography.bodyMedium.fontSize.value).sp
            ),
            color = MaterialTheme.colorScheme.primary
        )
        Spacer(modifier = Modifier.height(16.dp))
        // Every option is drawn through ChoiceItem. The picked option (completable) and the option
        // named by correction drop the plain contentColor for transparent content and a white
        // disabled colour, so optionColorSelected alone marks their state. shouldBeVisible is true
        // only before grading.
        possibleAnswers.forEachIndexed { index, selectOptionMtc ->
            ChoiceItem(
                modifier = Modifier
                    .fillMaxWidth(1f),
                selectOption = selectOptionMtc,
                isNumberVisible = false,
                shouldShowAnswerCheckmark = false,
                contentColor = if (selectOptionMtc != completable && selectOptionMtc != correction) contentColor else Color.Transparent,
                disableColor = if (selectOptionMtc != completable && selectOptionMtc != correction) contentColor else Color.White,
                onOptionSelected = {
                    action(selectOptionMtc)
                },
                fontIncrement = fontIncrement,
                shouldBeVisible = correction == null,
                optionColorSelected = if (correction == null) {
                    // Before grading, only the picked option is filled with contentColor and the
                    // rest stay transparent.
                    if (selectOptionMtc == completable) contentColor else Color.Transparent
                } else when {
                    // Example with options A, B and C, where the user picked B and the correction
                    // is "C". C is not picked but matches the correction, so it turns orange. A
                    // falls through to transparent. B is picked and the correction is not blank,
                    // so B is red. With a correction of "" instead, B is green and nothing is
                    // orange.
                    selectOptionMtc != completable && correction == selectOptionMtc -> OrangeV1
                    selectOptionMtc != completable -> Color.Transparent
                    // Uses isBlank, so a whitespace-only correction also colours the picked option
                    // green, while the icon above tests isEmpty.
                    correction.isBlank() -> GreenV1
                    else -> RedV1
                }
            )
            // An 8dp gap between options and none after the last, so the card's own 16dp padding
            // closes the list.
            Spacer(modifier = Modifier.height(if (index == possibleAnswers.lastIndex) 0.dp else 8.dp))
        }
    }
}

/**
 * The exercise texts scroll with their own state, separate from the main screen's, and both scroll
 * states go back to the top when the sheet is finished or reset. Nothing is drawn when the
 * exercise is not MultipleMatching.
 */
@Composable
@JvmName("MultipleMatchingBottomSheetContent")
fun ColumnScope.MultipleMatchingBottomSheetContent(
    uiState: ReadingExerciseScreenState,
    sheetController: SheetController,
    mainScrollState: ScrollState,
    appColorPrimary: Color,
    coCompletableScope: CoroutineScope,
    action: (ExerciseAction) -> Unit,
){
    val verticalScrollState = rememberScrollState()
    (uiState.exercise as? ReadingExerciseDetailEntity.MultipleMatching)?.let { multipleMCQExercise ->
        TitleWithSubtitle(
            title = multipleMCQExercise.title,
            subtitle = multipleMCQExercise.message
        )
        Column(
            modifier = Modifier.withScrollState(verticalScrollState)
        ) {
            // Each text entry becomes a bold 20sp heading taken from its key, followed by the text
            // body.
            multipleMCQExercise.texts.entries.forEach {
                Text(
                    text = it.key.toString(),
                    style = MaterialTheme.typography.headlineMedium.copy(
                        fontWeight = FontWeight.Bold,
                        fontSize = 20.sp
                    ),
                    color = MaterialTheme.colorScheme.primary
                )
                Spacer(modifier = Modifier.height(12.dp))
                Text(
                    text = it.value,
                    style = MaterialTheme.typography.bodyLarge,
                    color = MaterialTheme.colorScheme.primary
                )
                Spacer(modifier = Modifier.height(20.dp))
            }
            Spacer(modifier = Modifier.height(16.dp))
            // True when the number of answered questions equals the number of solutions. With 5
            // solutions and 4 answers it is false. It compares counts only, not whether the
            // answers are right, and is passed on as allCorrect.
            val allQuestionsAnswered =
                multipleMCQExercise.solutions.size == uiState.completablesMap.size
            // Finishing sends a TreeMap copy of the answers, so the handler gets them sorted by
            // their string keys and unaffected by later changes to the state's map.
            ChoicesFooter(
                buttonColor = appColorPrimary,
                correctScore = uiState.correctionsMap,
                completablesMap = uiState.completablesMap,
                fontSizeIncrement = uiState.fontIncrement,
                allCorrect = allQuestionsAnswered,
                closeButtonData = CloseButtonData {
                    // The close button hands the coroutine scope and the sheet controller to
                    // launchWithAction.
                    launchWithAction(
                        coCompletableScope,
                        sheetController
                    )
                },
                finishButtonTapped = {
                    action(FinishExerciseButtonTapped(java.util.TreeMap(uiState.completablesMap)))
                    coCompletableScope.launch {
                        // The finish action is sent before this coroutine runs. scrollTo suspends,
                        // so both scroll resets and then the hide call run in order inside the
                        // launched coroutine.
                        verticalScrollState.scrollTo(0)
                        mainScrollState.scrollTo(0)
                        sheetController.hide()
                    }
                },
                resetButtonTapped = {
                    coCompletableScope.launch {
                        // Unlike finish, reset sends Retry last, in the same coroutine, only after
                        // both scroll resets and the hide call.
                        verticalScrollState.scrollTo(0)
                        mainScrollState.scrollTo(0)
                        sheetController.hide()
                        action(ExerciseAction.Retry)
                    }
                }
            )
        }
    }
}

@Composable
@JvmName("MultipleMatchingScreen")
fun MultipleMatchingScreen(
    uiState: ReadingExerciseScreenState,
    timerState: MutableState<Int?>,
    scrollState: ScrollState,
    coCompletableScope: CoroutineScope,
    sheetController: SheetController,
    appColorPrimary: Color,
    action: (ExerciseAction) -> Unit
) {
    (uiState.exercise as? ReadingExerciseDetailEntity.MultipleMatching)?.let { multipleMCQExercise ->
        Column(modifier = Modifier) {
            // The main screen shows the timer, then the italic instructions, then one question
            // card per entry in questions, then the footer.
            ReadingTimer(
                modifier = Modifier,
                viewModel = uiState,
                timerState = timerState
            )
            Text(
                text = multipleMCQExercise.message,
                modifier = Modifier.padding(bottom = 20.dp),
                color = MaterialTheme.colorScheme.primary,
                fontStyle = FontStyle.Italic,
                style = MaterialTheme.typography.bodyLarge
            )
            // Every card shares the exercise's single choices list. The answer and the correction
            // are looked up by the key's string form, while OnAnswerTapped carries the key itself.
            // correctionsMap is null before grading, which leaves every correction null and every
            // card in selection mode.
            multipleMCQExercise.questions.entries.forEach {
                MultipleChoiceQuestion(
                    question = it.key.toString(),
                    contentColor = appColorPrimary,
                    correctAnswer = it.value,
                    possibleAnswers = multipleMCQExercise.choices,
                    loading = uiState.loading,
                    completable = uiState.completablesMap[it.key.toString()],
                    correction = uiState.correctionsMap?.get(it.key.toString()),
                    completablesMap = multipleMCQExercise.texts.mapKeys { (key, _) -> key.toString() },
                    fontIncrement = uiState.fontIncrement,
                    action = { option ->
                        action(OnAnswerTapped(it.key, option))
                    }
                )
                Spacer(modifier = Modifier.height(16.dp))
            }
            Spacer(modifier = Modifier.height(32.dp))
            // The same count-based check as in the sheet: answered entries against solutions.
            val allQuestionsAnswered =
                multipleMCQExercise.solutions.size == uiState.completablesMap.size
            // There is no close button here. Finish and reset rewind only this screen's scroll
            // state, and reset sends Retry after that scroll completes.
            ChoicesFooter(
                buttonColor = appColorPrimary,
                correctScore = uiState.correctionsMap,
                completablesMap = uiState.completablesMap,
                fontSizeIncrement = uiState.fontIncrement,
                allCorrect = allQuestionsAnswered,
                finishButtonTapped = {
                    action(FinishExerciseButtonTapped(java.util.TreeMap(uiState.completablesMap)))
                    coCompletableScope.launch {
                        scrollState.scrollTo(0)
                    }
                },
                resetButtonTapped = {
                    coCompletableScope.launch {
                        scrollState.scrollTo(0)
                        action(ExerciseAction.Retry)
                    }
                }
            )
        }
    }
}
