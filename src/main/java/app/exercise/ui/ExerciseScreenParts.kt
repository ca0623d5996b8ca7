package app.exercise.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import com.google.accompanist.systemuicontroller.SystemUiController
import modifiers.clickableIf as clickableWhen

/* Names the AI exercise's prompts and answer list (ExerciseScreens.kt) read, joined to the app's own. */

/** The stored theme choice: its isDarkTheme is null while the app follows the system. */
val LocalSettings get() = locals.LocalTheme

/** The colour of the course level [level] (B1, B2, C1, C2). */
fun levelColor(level: String?): Color = theme.AppColors.levelColor(level)

/** Clickable only while [enabled] holds. */
fun Modifier.clickableIf(enabled: Boolean, onClick: () -> Unit): Modifier = clickableWhen(enabled, onClick)

/** A tap on option [answer] of question [number] marks that question as the one answered, with that answer. */
fun highlightAnswerLongClick(number: String, answer: String): RenvaTorScreenAction = RenvaTorScreenAction.HighlightAnswer(number, answer)

/**
 * The answer list's buttons: Check Answers until [correctAnswers] holds the check's corrections,
 * then the next exercise ([onNext]); the shared exercise buttons draw them.
 */
@Composable
fun ActionButtons(
    modifier: Modifier,
    color: Color,
    correctAnswers: Map<String, String>?,
    selectedAnswers: Map<String, String>,
    progress: MutableState<Float>,
    isChecked: Boolean,
    answeredCount: () -> Int,
    onCheck: () -> Unit,
    onNext: () -> Unit,
) {
    app.ui.components2.ActionButtons(
        modifier = modifier,
        buttonColor = color,
        correctScore = if (isChecked) correctAnswers else null,
        completablesMap = selectedAnswers,
        fontSizeIncrement = progress,
        allCorrect = answeredCount() > 0,
        checkAnswersTapped = {},
        finishButtonTapped = onCheck,
        resetButtonTapped = onNext,
    )
}

/** The navigation bar in [color] (a packed Color), for the lowered sheet effects that recolour it. */
fun setNavigationBarColor(controller: SystemUiController, color: Long, darkIcons: Boolean) =
    controller.setNavigationBarColor(Color(color.toULong()), darkIcons)
