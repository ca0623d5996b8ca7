/*
 * Renders a quiz result card from a LevelTestScreenState: the quiz number, the correct answer
 * count in a coloured badge between two labels, a message picked by score and quiz number, and a
 * gradient button. The single score test, more than six correct answers, drives the colour, the
 * message and the button label. Pressing the button sets a remembered committing flag and sends
 * LevelTestAction.Finish through sendAction. The flag swaps the card content for a spinner. Every
 * text style has its theme size raised by state.fontIncrement.
 */
package app.pager

import androidx.compose.foundation.background
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Card
import androidx.compose.material3.CardColors
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.R as Resource
import app.components.BadgeText
import app.gradient.gradientBrush
import app.leveltest.LevelTestAction
import app.leveltest.LevelTestScreenState
import app.locals.LocalDefaults
import app.settings.ColorPalette
import strings.annotatedStringResource

@Composable
fun UsageCard(
    modifier: Modifier = Modifier,
    state: LevelTestScreenState,
    sendAction: (LevelTestAction) -> Unit,
) {
    // Strict comparison: 7 or more correct answers counts as a high score, and exactly 6 counts as
    // low. This flag is also passed in the Finish action, so the caller gets the same verdict the
    // card showed.
    val displayedScoreQuiz1 = state.correctAnswers > 6

    // Used both for the quiz number text and as the badge background, so the badge and the heading
    // always share one colour.
    val resultColor   = if (displayedScoreQuiz1) ColorPalette.highScoreColor else ColorPalette.lowScoreColor

    // Remembered for the lifetime of this composable. Once the button sets it to true, the content
    // below is replaced by a spinner, and nothing in this function sets it back to false.
    val isCommitting = remember { mutableStateOf(false) }
    // Falls back to the system setting when no dark mode preference is stored.
    val isDark = LocalDefaults.localTheme.current.readDarkMode() ?: isSystemInDarkTheme()

    // Read once here and added in sp to each style's base size below. For example, a theme size of
    // 32 with an increment of 2 gives 34 sp.
    val fontIncrement = state.fontIncrement

    // Fills the available space and centres the card, so a short card sits in the middle rather
    // than at the top.
    Box(
        modifier         = Modifier
            .fillMaxSize()
            .background(Color.Transparent),
        contentAlignment = Alignment.Center,
    ) {
        // Vertical scroll keeps the whole card reachable when large font increments make it taller
        // than the screen.
        Column(
            modifier = Modifier.verticalScroll(rememberScrollState()),
        ) {
            // All four slots get the same card colour, so the card looks the same whether enabled
            // or disabled. Each Text below sets its own colour rather than inheriting
            // contentColor.
            val cardColors = CardColors(
                containerColor = ColorPalette.cardColor(isDark),
                contentColor = ColorPalette.cardColor(isDark),
                disabledContainerColor = ColorPalette.cardColor(isDark),
                disabledContentColor = ColorPalette.cardColor(isDark),
            )
            Card(
                modifier  = Modifier
                    .padding(horizontal = 16.dp, vertical = 32.dp),
                shape     = RoundedCornerShape(10.dp),
                colors    = cardColors,
            ) {
                Column(
                    modifier             = Modifier
                        .padding(horizontal = 16.dp),
                    horizontalAlignment  = Alignment.CenterHorizontally,
                ) {
                    // While committing, only a faded 28 dp spinner with 64 dp padding is shown.
                    // The labels, message and button are dropped, so the button cannot be pressed
                    // again from this card.
                    if (isCommitting.value) {
                        CircularProgressIndicator(
                            modifier = Modifier
                                .padding(64.dp)
                                .alpha(0.3f)
                                .size(28.dp),
                        )
                    } else {
                        Spacer(modifier = Modifier.height(24.dp))
                        // Formats quiz_number with state.quizNum. It is coloured by the score
                        // result, so the heading itself signals pass or fail.
                        Text(
                            text = stringResource(Resource.string.quiz_number, state.quizNum),
                            modifier = Modifier
                                .fillMaxWidth(),
                            color = resultColor,
                            textAlign = TextAlign.Center,
                            style = MaterialTheme.typography.headlineLarge.copy(
                                fontSize = (MaterialTheme.typography.headlineLarge.fontSize.value + fontIncrement.value.toFloat()).sp,
                                fontWeight = FontWeight.Light,
                            ),
                        )
                        Spacer(modifier = Modifier.height(24.dp))
                        Text(
                            text = stringResource(Resource.string.quiz_slash),
                            color = MaterialTheme.colorScheme.tertiary,
                            style = MaterialTheme.typography.displaySmall.copy(
                                fontSize = (MaterialTheme.typography.displaySmall.fontSize.value + fontIncrement.value.toFloat()).sp,
                            ),
                        )
                        // The correct answer count sits between the quiz_slash and quiz_total
                        // labels. It uses the secondary colour on a resultColor background.
                        BadgeText(
                            modifier = Modifier.padding(vertical = 8.dp),
                            text = state.correctAnswers.toString(),
                            style = MaterialTheme.typography.headlineLarge.copy(
                                fontSize = (MaterialTheme.typography.headlineLarge.fontSize.value + fontIncrement.value.toFloat()).sp,
                                fontWeight = FontWeight.Light,
                            ),
                            color = MaterialTheme.colorScheme.secondary,
                            containerColor = resultColor,
                        )
                        Text(
                            text = stringResource(Resource.string.quiz_total),
                            color = MaterialTheme.colorScheme.tertiary,
                            style = MaterialTheme.typography.displaySmall.copy(
                                fontSize = (MaterialTheme.typography.displaySmall.fontSize.value + fontIncrement.value.toFloat()).sp,
                            ),
                        )
                        Spacer(modifier = Modifier.height(24.dp))

                        // Chooses one of three messages. A high score on quiz 4 shows
                        // skip_to_next_level_desc. A high score on any other quiz shows
                        // check_usage. Any low score shows complete_level_usage. Both annotated
                        // variants insert state.levelDescription().
                        if (displayedScoreQuiz1) {
                            if (state.quizNum == 4) {
                                Text(
                                    text = annotatedStringResource(Resource.string.skip_to_next_level_desc, state.levelDescription()),
                                    modifier = Modifier
                                        .fillMaxWidth(),
                                    color = MaterialTheme.colorScheme.tertiary,
                                    textAlign = TextAlign.Center,
                                    style = MaterialTheme.typography.displaySmall.copy(
                                        fontSize = (MaterialTheme.typography.displaySmall.fontSize.value + fontIncrement.value.toFloat()).sp,
                                        lineHeight = (MaterialTheme.typography.displaySmall.lineHeight.value + fontIncrement.value.toFloat()).sp,
                                    ),
                                )
                            } else {
                                Text(
                                    text = stringResource(Resource.string.check_usage),
                                    modifier = Modifier
                                        .fillMaxWidth(),
                                    color = MaterialTheme.colorScheme.tertiary,
                                    textAlign = TextAlign.Center,
                                    style = MaterialTheme.typography.displaySmall.copy(
                                        fontSize = (MaterialTheme.typography.displaySmall.fontSize.value + fontIncrement.value.toFloat()).sp,
                                        lineHeight = (MaterialTheme.typography.displaySmall.lineHeight.value + fontIncrement.value.toFloat()).sp,
                                    ),
                                )
                            }
                        } else {
                            Text(
                                text = annotatedStringResource(Resource.string.complete_level_usage, state.levelDescription()),
                                modifier = Modifier
                                    .fillMaxWidth(),
                                color = MaterialTheme.colorScheme.tertiary,
                                textAlign = TextAlign.Center,
                                style = MaterialTheme.typography.displaySmall.copy(
                                    fontSize = (MaterialTheme.typography.displaySmall.fontSize.value + fontIncrement.value.toFloat()).sp,
                                    lineHeight = (MaterialTheme.typography.displaySmall.lineHeight.value + fontIncrement.value.toFloat()).sp,
                                ),
                            )
                        }
                        Spacer(modifier = Modifier.height(24.dp))

                        Box(
                            modifier              = Modifier
                                .fillMaxWidth()
                                .padding(vertical = 16.dp),
                            contentAlignment      = Alignment.Center,
                        ) {
                            // Computed on each recomposition from the palette's button gradient
                            // colours. It is drawn behind the button through the background
                            // modifier below.
                            val brush = gradientBrush(ColorPalette.buttonGradientColors)
                            Button(
                                onClick  = remember(displayedScoreQuiz1, state, sendAction) {
                                    {
                                        // The spinner flag is set before the action is dispatched,
                                        // so the card switches to the loading view even if
                                        // sendAction does its work synchronously.
                                        isCommitting.value = true
                                        // Finish carries both the full state and the high score
                                        // flag, leaving the decision about what comes next to the
                                        // action handler.
                                        sendAction(LevelTestAction.Finish(state, displayedScoreQuiz1))
                                    }
                                },
                                modifier = Modifier
                                    .background(brush, shape = RoundedCornerShape(50.dp))
                                    .padding(horizontal = 16.dp),
                                shape   = RoundedCornerShape(50.dp),
                                colors  = ButtonDefaults.buttonColors(
                                    containerColor        = Color.Transparent,
                                ),
                            ) {
                                // A high score shows a plain continue label. A low score shows
                                // the_quiz_score_is, formatted with the correct answer count.
                                val text = if (displayedScoreQuiz1) stringResource(Resource.string.pager_continue) else stringResource(Resource.string.the_quiz_score_is, state.correctAnswers)
                                Text(
                                    text       = text,
                                    color      = Color.White,
                                )
                            }
                        }
                        // Bottom spacing inside the card. It is part of the non-committing branch,
                        // so the spinner view has only its own padding.
                        Spacer(modifier = Modifier.height(24.dp))
                    }
                }
            }
        }
    }
}
