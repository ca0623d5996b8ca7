@file:JvmName("ExerciseActions")

package app.ui.components2

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.R
import app.locals.LocalDefaults
import app.locals.LocalParentActivityProvider
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.Send
import app.locals.BooleanStateHolder
import app.settings.ColorPalette
import kotlinx.coroutines.launch

/**
 * Renders the primary action button for an exercise screen:
 * **Check Answers** while no results exist, **Reset Exercise** afterwards.
 *
 * @param modifier Composable layout modifier.
 * @param buttonColor Color of the button.
 * @param correctScore Results of the checked exercise, or null before checking.
 * @param completablesMap Completable items of the exercise.
 * @param fontSizeIncrement Font size increment state.
 * @param allCorrect When true, the check button is disabled while [completablesMap] is empty.
 * @param checkAnswersTapped Callback invoked when Check Answers is tapped.
 * @param finishButtonTapped Callback for the Check Answers action.
 * @param resetButtonTapped Callback for the Reset Exercise action.
 */
@Composable
@JvmName("ActionButtons")
fun ActionButtons(
    modifier: Modifier,
    buttonColor: Color,
    correctScore: Map<*, *>?,
    completablesMap: Map<*, *>,
    fontSizeIncrement: MutableState<Float>,
    allCorrect: Boolean,
    checkAnswersTapped: () -> Unit,
    finishButtonTapped: () -> Unit,
    resetButtonTapped: () -> Unit
) {
    // Theme and composition locals are read here because they cannot be read inside the click
    // lambda, which runs outside composition.
    val accent = MaterialTheme.colorScheme.surface
    val bottomMessage = LocalDefaults.localBottomMessage.current
    // The button is disabled only when allCorrect is true and there are no completable items; with
    // allCorrect false it is always enabled.
    val anyFilled = if (allCorrect) {
        completablesMap.isNotEmpty()
    } else {
        true
    }
    val scope = rememberCoroutineScope()
    val pretty = modifier.fillMaxWidth().height(64.dp)
    if (correctScore == null) {
        elevatedFontSizeControl(
            pretty,
            "Check Answers",
            buttonColor,
            Color.White,
            buttonColor,
            fontSizeIncrement,
            selected = anyFilled
        ) {
            // checkAnswersTapped always runs first, before the finish callback or the message.
            checkAnswersTapped()
            if (allCorrect) {
                finishButtonTapped()
            } else {
                // The click lambda cannot suspend, so the message is shown in a coroutine tied to
                // this composition and cancelled when it leaves.
                scope.launch { bottomMessage.show(accent) }
            }
            allCorrect
        }
    } else {
        elevatedFontSizeControl(
            pretty,
            "Reset Exercise",
            buttonColor,
            buttonColor,
            accent,
            fontSizeIncrement,
            selected = anyFilled
        ) {
            // The Reset button uses the same enabled rule as Check Answers.
            resetButtonTapped()
            true
        }
    }
}

/**
 * Renders a footer row for exercises with choices: Check Answers and Reset
 * buttons when there are completable items, otherwise an instruction card.
 *
 * @param buttonColor Color of the buttons.
 * @param correctScore Results of the checked exercise, or null before checking.
 * @param completablesMap Completable items of the exercise.
 * @param fontSizeIncrement Font size increment state.
 * @param allCorrect Flag passed to the Check Answers action.
 * @param outlineBound Bottom padding of the row.
 * @param closeButtonData When set, the card reads "Close choices".
 * @param finishButtonTapped Callback for the Check Answers action.
 * @param resetButtonTapped Callback for the Reset Exercise action.
 */
@Composable
@JvmName("ChoicesFooter")
fun ChoicesFooter(
    buttonColor: Color,
    correctScore: Map<*, *>?,
    completablesMap: Map<*, *>,
    fontSizeIncrement: MutableState<Float>,
    allCorrect: Boolean,
    outlineBound: Dp = 72.dp,
    closeButtonData: CloseButtonData? = null,
    finishButtonTapped: () -> Unit,
    resetButtonTapped: () -> Unit
) {
    // A null dark-mode setting falls back to the system theme.
    val isDark = LocalDefaults.localThemeRepository.current.darkMode ?: isSystemInDarkTheme()
    val activity = LocalParentActivityProvider.localParentActivity.current
    val bottomMessage = LocalDefaults.localBottomMessage.current
    Row(
        modifier = Modifier.padding(horizontal = 4.dp).padding(bottom = outlineBound),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // With no completable items, the row shows the instruction card instead of any button.
        if (completablesMap.isNotEmpty()) {
            // After checking, only the Reset button remains, and as the sole weighted child it
            // takes the full row width.
            if (correctScore == null) {
                elevatedFontSizeControl(
                    Modifier
                        .weight(0.55f)
                        .defaultMinSize(minHeight = 68.dp)
                        .padding(end = dimensionResource(2131165294)),
                    "Check Answers",
                    buttonColor,
                    Color.White,
                    buttonColor,
                    fontSizeIncrement,
                    selected = completablesMap.isNotEmpty()
                ) {
                    if (allCorrect) {
                        finishButtonTapped()
                    } else {
                        bottomMessage.show(isDark)
                    }
                    allCorrect
                }
            }
            fontSizeControl(
                Modifier.weight(0.45f).heightIn(min = 68.dp),
                "Reset exercise",
                buttonColor,
                buttonColor,
                resetButtonTapped,
                Color.Transparent,
                fontSizeIncrement
            )
        } else {
            // instructional string
            val instruction: String =
                if (closeButtonData != null) {
                    "Close choices"
                } else {
                    // The string resource is resolved during composition, not inside the tap
                    // handler.
                    stringResource(R.string.exercise_tap_a_choice)
                }
            val textStyle = MaterialTheme.typography.labelSmall.copy(
                fontWeight = FontWeight.W600,
                letterSpacing = 1.sp
            )
            outlinedInfoCard(
                modifier = Modifier.fillMaxWidth(),
                text = instruction,
                textStyle = textStyle,
                showBorder = true,
                borderColor = ColorPalette.choiceHint,
                textColor = ColorPalette.choiceHint,
                onClick = {
                    if (closeButtonData != null) {
                        // The close callback takes priority, so the activity is finished only when
                        // no close data is given.
                        closeButtonData.closeButtonTapped()
                    } else {
                        // Without close data, tapping the card ends the hosting activity.
                        activity.finish()
                    }
                },
                rippleColor = Color.Blue,
                minHeight = 68.dp
            )
        }
    }
}

/**
 * Renders the footer row with the Reset and Submit buttons while the
 * exercise has not been checked yet.
 *
 * @param buttonColor Color of the buttons.
 * @param correctScore Results of the checked exercise; nothing is shown when not null.
 * @param completablesMap Completable items of the exercise.
 * @param fontSizeIncrement Font size increment state.
 * @param allCorrect Flag passed to the Submit action.
 * @param outlineBound Bottom padding of the row.
 * @param finishButtonTapped Callback for the Submit action.
 * @param resetButtonTapped Callback for the Reset Exercise action.
 */
@Composable
@JvmName("SubmitFooter")
fun SubmitFooter(
    buttonColor: Color,
    correctScore: Map<*, *>?,
    completablesMap: Map<*, *>,
    fontSizeIncrement: MutableState<Float>,
    allCorrect: Boolean,
    outlineBound: Dp = 72.dp,
    finishButtonTapped: () -> Unit,
    resetButtonTapped: () -> Unit
) {
    // Once results exist, this footer renders nothing.
    if (correctScore == null) {
        val accent = MaterialTheme.colorScheme.surface
        val bottomMessage = LocalDefaults.localBottomMessage.current
        val anyFilled = completablesMap.isNotEmpty()
        // The disabled color signals an empty exercise, matching the Submit button's enabled flag.
        val barColor   = if (anyFilled) buttonColor else ColorPalette.disabledButton
        Row(
            modifier = Modifier.fillMaxWidth().padding(horizontal = 4.dp).padding(bottom = outlineBound),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Both buttons have weight 1, so they split the width evenly with 8 dp between them.
            fontSizeControl(
                Modifier.weight(1f).heightIn(min = 68.dp),
                "Reset exercise",
                buttonColor,
                buttonColor,
                resetButtonTapped,
                Color.Transparent,
                fontSizeIncrement
            )
            val linearGradient = Icons.AutoMirrored.Filled.Send
            elevatedFontSizeControl(
                Modifier.weight(1f).defaultMinSize(minHeight = 68.dp),
                "Submit",
                barColor,
                Color.White,
                barColor,
                fontSizeIncrement,
                linearGradient,
                selected = anyFilled
            ) {
                // The finish callback runs only when allCorrect is true; otherwise the bottom
                // message is shown and the exercise stays unsubmitted.
                if (allCorrect) {
                    finishButtonTapped()
                } else {
                    bottomMessage.show(accent)
                }
                allCorrect
            }
        }
    }
}

// Shows the bottom message in [color], as the click handlers beside this file do.
private fun BooleanStateHolder.show(color: Color) {
    expandedState.value = true
    callback = color
}

// The footer's message takes white text in dark mode and black in light mode.
private fun BooleanStateHolder.show(isDark: Boolean) = show(if (isDark) Color.White else Color.Black)
