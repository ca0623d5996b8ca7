/*
 * Renders a cross-matching reading exercise in two places: a main column of questions and a bottom
 * sheet that lists the exercise's texts. MatchingQuestionsContent draws one QuestionWithChoices
 * card per question. It feeds each card the learner's pick from completablesMap and, once answers
 * are checked, that question's entry from correctionsMap, and turns taps into OnAnswerTapped
 * actions. The column and the sheet both end in a ChoicesFooter. Its finish button submits the
 * answers while no corrections exist and asks for the next exercise once they do, and its reset
 * button sends Retry. After either button, the views return to the top on the given coroutine
 * scope.
 */
@file:JvmName("CrossMatchingComponents")

package app.reading.ui

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.background
import androidx.compose.foundation.isSystemInDarkTheme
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
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.ui.components2.CloseButtonData
import app.ui.components2.ChoiceItem
import androidx.compose.ui.text.font.FontWeight
import app.ui.components2.ChoicesFooter
import app.settings.ColorPalette
import app.sheet.SheetController
import app.theme.LocalAppSettings
import app.ui.common2.CommonUiHelpers
import app.common.TitleWithSubtitle
import app.ui.icons.IconHelpers
import app.ui.modifiers.loadingPlaceholder
import app.util2.AppUtils
import com.obletro.core_domain.exercises.ReadingExerciseDetailEntity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import reading.exercise.ClickAction
import reading.exercise.ExerciseAction
import reading.exercise.FinishExerciseButtonTapped
import reading.exercise.OnAnswerTapped
import reading.exercise.ReadingExerciseScreenState
import reading.exercise.ReadingTimer

/**
 * Draws one question card: a title row with a result icon, the question text, and a column of
 * choices. The card's state comes from two values. A null correctChoice means answers are not yet
 * checked, so choices stay tappable and only the selection is filled. An empty correctChoice means
 * the pick was right, and any other value names the right choice. Taps are passed to onAction as
 * the choice string. textMap is not read here.
 */
@Composable
@JvmName("QuestionWithChoices")
fun QuestionWithChoices(
    title: String,
    color: Color,
    subtitle: String,
    choices: List<String>,
    loading: Boolean,
    selectedChoice: String?,
    correctChoice: String?,
    textMap: Map<Int, String>,
    fontIncrement: MutableState<Float>,
    onAction: (String) -> Unit
) {
    // An explicit dark-theme setting wins, and when it is null the card follows the system theme.
    val darkTheme = LocalAppSettings.current.darkTheme ?: isSystemInDarkTheme()
    // Choices can only be picked until the answers have been checked
    val isEnabled = correctChoice == null
    val icon: ImageVector? = when {
        // The icon appears only after checking: the correct icon for an empty correction and a
        // thumb-down for any named correction.
        correctChoice != null -> if (correctChoice.isEmpty()) { IconHelpers.getCorrectIcon() } else { CommonUiHelpers.getThumbDownIcon() }
        else -> null
    }
    val iconTint = when {
        // Success tint applies only to an empty correction. Before checking the tint is failure,
        // but no icon is drawn then.
        correctChoice != null && correctChoice.isEmpty() -> ColorPalette.success
        else -> ColorPalette.failure
    }

    Column(
        modifier = Modifier
            .loadingPlaceholder(loading)
            .padding(horizontal = 8.dp)
            .fillMaxWidth()
            .background(color = ColorPalette.cardBackground(darkTheme), shape = RoundedCornerShape(16.dp))
            .padding(16.dp)
    ) {

        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceEvenly,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Font size grows with the user's font increment
            Text(
                text = title,
                color = MaterialTheme.colorScheme.primary,
                style = MaterialTheme.typography.headlineSmall.copy(
                    fontSize = (fontIncrement.value + MaterialTheme.typography.headlineSmall.fontSize.value).sp,
                    fontWeight = FontWeight.Light
                )
            )

            if (icon != null) {
                Icon(
                    imageVector = icon,
                    contentDescription = null,
                    modifier = Modifier.size(28.dp).loadingPlaceholder(loading),
                    tint = iconTint
                )
            }
        }

        Spacer(modifier = Modifier.height(16.dp))

        Text(
            text = subtitle,
            color = MaterialTheme.colorScheme.primary,
            style = MaterialTheme.typography.bodyMedium.copy(
                fontSize = (fontIncrement.value + MaterialTheme.typography.bodyMedium.fontSize.value).sp
            )
        )

        Spacer(modifier = Modifier.height(16.dp))

        choices.forEachIndexed { index, choice ->
            val isSelected = choice == selectedChoice
            val isCorrect = choice == correctChoice
            // The selected choice and the choice matching the correction get transparent content
            // and white tint, so they read against their fill. All other choices use the exercise
            // colour.
            val choiceColor = if (isSelected || isCorrect) Color.Transparent else color
            val choiceTint = if (isSelected || isCorrect) androidx.compose.ui.graphics.Color.White else color


            // Example with choices A, B, C and B selected. Before checking, B is filled with color
            // and A and C stay clear. After checking with correction "C", C gets the solution
            // fill, B gets failure, and A stays clear. With correction "", B gets success and
            // nothing else is filled. The result branches use isBlank, while the icon uses
            // isEmpty.
            val fillColor =
                when {
                    correctChoice == null -> if (choice == selectedChoice) color else Color.Transparent
                    choice != selectedChoice && correctChoice == choice -> ColorPalette.solution
                    choice != selectedChoice -> Color.Transparent
                    correctChoice.isBlank() -> ColorPalette.success
                    else -> ColorPalette.failure
                }


            val onClickAction = {
                onAction(choice)
            }

            // shouldBeVisible is tied to isEnabled, so it switches off once a correction is
            // present.
            ChoiceItem(
                modifier = Modifier.fillMaxWidth(),
                selectOption = choice,
                shouldBeVisible = isEnabled,
                isNumberVisible = false,
                fontIncrement = fontIncrement,
                shouldShowAnswerCheckmark = false,
                contentColor = choiceColor,
                disableColor = choiceTint,
                onOptionSelected = onClickAction,
                optionColorSelected = fillColor
            )

            // Choices are spaced 8dp apart with no gap after the last, so a single-choice list
            // adds no spacing.
            val padding = if (index == choices.size - 1) { 0.dp } else { 8.dp }
            Spacer(modifier = Modifier.height(padding))
        }
    }
}


/**
 * Fills a bottom sheet with the exercise title, each numbered text, and the shared footer. The
 * sheet keeps its own scroll state, separate from the main screen's.
 */
@Composable
@JvmName("CrossMatchingBottomSheetContent")
fun ColumnScope.CrossMatchingBottomSheetContent(
    exercise: ReadingExerciseScreenState,
    sheetController: SheetController,
    mainScrollState: ScrollState,
    color: Color,
    scope: CoroutineScope,
    action: (ExerciseAction) -> Unit
) {
    // The sheet's scroll state is created before the type check below, which may return early.
    val sheetScrollState = AppUtils.rememberScrollState()
    // Anything other than a cross-matching exercise renders nothing beyond this point.
    val matching = exercise.exercise as? ReadingExerciseDetailEntity.CrossMatching ?: return

    TitleWithSubtitle(
        title = matching.title,
        subtitle = matching.message
    )

    val modifier = AppUtils.withScrollState(Modifier, sheetScrollState)
    Column(
        modifier = modifier
    ) {
        // Each text entry shows its key as a light 20sp heading, then its body, then a 20dp gap
        // before the next entry.
        matching.texts.forEach { (key, value) ->
            Text(
                text = key.toString(),
                color = MaterialTheme.colorScheme.primary,
                style = MaterialTheme.typography.headlineMedium.copy(
                    fontSize = 20.sp,
                    fontWeight = FontWeight.Light
                )
            )

            Spacer(modifier = Modifier.height(12.dp))

            Text(
                text = value,
                color = MaterialTheme.colorScheme.primary,
                style = MaterialTheme.typography.bodyLarge
            )

            Spacer(modifier = Modifier.height(20.dp))
        }

        Spacer(modifier = Modifier.height(16.dp))

        // This compares the number of solutions with the number of answered questions. It is true
        // only when every question has a pick, as long as answers are keyed one per question.
        val isButtonEnabled = matching.solutions.size == exercise.completablesMap.size

        ChoicesFooter(
            buttonColor = color,
            correctScore = exercise.correctionsMap,
            completablesMap = exercise.completablesMap,
            fontSizeIncrement = exercise.fontIncrement,
            allCorrect = isButtonEnabled,
            closeButtonData = CloseButtonData(
                closeButtonTapped = {
                    scope.launch {
                        // Closing only hides the sheet. Unlike finish and reset, it leaves both
                        // scroll positions where they are.
                        sheetController.hide()
                    }
                },
            ),
            finishButtonTapped = {
                action(
                    if (exercise.correctionsMap == null) FinishExerciseButtonTapped(java.util.TreeMap(exercise.completablesMap))
                    else ClickAction.Next
                )
                scope.launch {
                    // The suspend calls run in order on one coroutine: the sheet hides first, then
                    // the sheet and the main content both return to the top for the next attempt.
                    // The main action checks answers while no corrections are shown and moves to the next
                    // exercise once it is set.
                    sheetController.hide()
                    sheetScrollState.scrollTo(0)
                    mainScrollState.scrollTo(0)
                }
            },
            resetButtonTapped = {
                action(ExerciseAction.Retry)
                scope.launch {
                    // After a retry the sheet hides and both scroll states return to the top, the
                    // same order the finish button uses.
                    sheetController.hide()
                    sheetScrollState.scrollTo(0)
                    mainScrollState.scrollTo(0)
                }
            },
        )
    }
}



/**
 * Shows the timer, the exercise message and one QuestionWithChoices card per question, then the
 * footer. It depends on exercise state holding the answers and corrections between compositions.
 */
@Composable
@JvmName("MatchingQuestionsContent")
fun MatchingQuestionsContent(
    exercise: ReadingExerciseScreenState,
    timerState: MutableState<Int?>,
    scrollState: ScrollState,
    scope: CoroutineScope,
    sheetController: SheetController,
    color: Color,
    action: (ExerciseAction) -> Unit
) {

    // For any other exercise type this renders nothing.
    val matching = exercise.exercise as? ReadingExerciseDetailEntity.CrossMatching ?: return

    val modifier = Modifier

    Column(
        modifier = modifier
    ) {

        // Timer display
        ReadingTimer(Modifier, exercise, timerState)

        // Subtitle
        Text(
            matching.message,
            modifier = Modifier.padding(bottom = 20.dp),
            color = MaterialTheme.colorScheme.primary,
            fontStyle = FontStyle.Italic,
            style = MaterialTheme.typography.bodyLarge
        )

        // Questions with Choices
        matching.questions.forEach { (key, value) ->
            val selectedChoice = exercise.completablesMap[key.toString()]
            // Both maps are looked up by the question key as a string, while OnAnswerTapped
            // receives the key unchanged. A missing correction stays null, so that card remains
            // open for answers.
            val correctChoice = exercise.correctionsMap?.get(key.toString())

            QuestionWithChoices(
                title = key.toString(),
                color = color,
                subtitle = value,
                choices = matching.choices,
                loading = exercise.loading,
                selectedChoice = selectedChoice,
                correctChoice = correctChoice,
                textMap = matching.texts,
                fontIncrement = exercise.fontIncrement,
                onAction = { choice ->
                    action(OnAnswerTapped(key, choice))
                }
            )

            Spacer(modifier = Modifier.height(16.dp))
        }

        Spacer(modifier = Modifier.height(32.dp))

        // The footer's allCorrect flag is the same count check as in the sheet: solutions against
        // answered questions.
        val isButtonEnabled = matching.solutions.size == exercise.completablesMap.size

        ChoicesFooter(
            buttonColor = color,
            correctScore = exercise.correctionsMap,
            completablesMap = exercise.completablesMap,
            fontSizeIncrement = exercise.fontIncrement,
            allCorrect = isButtonEnabled,
            finishButtonTapped = {
                action(
                    if (exercise.correctionsMap == null) FinishExerciseButtonTapped(java.util.TreeMap(exercise.completablesMap))
                    else ClickAction.Next
                )
                scope.launch {
                    // Finishing submits the answers while correctionsMap is null and sends
                    // ClickAction.Next otherwise. The answers are copied into a TreeMap, which
                    // orders them by string key, so "10" comes before "2". The main column then
                    // animates back to the top rather than jumping.
                    scrollState.animateScrollTo(0)
                }
            },
            resetButtonTapped = {
                action(ExerciseAction.Retry)
                scope.launch {
                    // Reset sends Retry and animates the column back to the top, matching the
                    // finish path.
                    scrollState.animateScrollTo(0)
                }
            },
        )
    }

}
