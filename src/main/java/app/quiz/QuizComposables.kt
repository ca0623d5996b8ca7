/*
 * Renders the quiz screen in Jetpack Compose: a question card with its header, answer choices and
 * explanation, floating navigation and reset buttons, and two end screens. showQuizContent is the
 * entry point: it shows the question view while QuizData holds a question, otherwise an arcade
 * result when no back action is given, otherwise a rated result. showQuizQuestion keeps the picked
 * answer in local Compose state, and showChoices and showExplanation both style themselves on
 * whether that string is blank, so a blank answer means unanswered. A chosen answer leaves through
 * proceedToNextQuestion, which showQuizContent turns into onAnswerSelected followed by either
 * toNextQuestion or onQuizFinished. The JvmName annotation sets the JVM class name that holds
 * these top-level functions.
 */
@file:JvmName("QuizComposables")

package app.quiz

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.automirrored.filled.ArrowForward
import androidx.compose.material.icons.filled.CheckCircle
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.EmojiEvents
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.obletro.core.extensions.formatScore
import com.obletro.core_domain.extensions.empty
import com.obletro.core_domain.quiz.ArcadeResultEntity
import com.obletro.core_domain.quiz.QuizQuestionEntity
import com.obletro.core_domain.ratings.RatingActionsData
import com.obletro.core_domain.ratings.RatingData
import components.Buttons.PrimaryButton
import components.Buttons.SecondaryButton
import components.RatingSection
import kotlinx.coroutines.launch
import app.locals.LocalAppTheme
import app.locals.LocalNavController
import theme.Accent
import theme.Bronze
import theme.CorrectGreen
import theme.DarkSurface
import theme.ExplanationText
import theme.Gold
import theme.NeutralDark
import theme.NeutralGray
import theme.Silver
import theme.WrongRed
import theme.cardBackground

/**
 * Draws one question with its choices and, once answered, its explanation, inside a Box whose
 * floating buttons depend on showControls. selectedAnswer starts from answer and changes only
 * through a tap in showChoices. A tap on the correct choice fires onCorrectAnswerGiven at once,
 * before the user moves on. With showControls true the user can go back (except on the first
 * question), go forward or reset, even before answering. With it false only a forward button
 * appears, and only after a choice, so an unanswered question cannot be skipped.
 */
@Composable
@JvmName("showQuizQuestion")
fun showQuizQuestion(
    answer: String,
    quizNumber: Int,
    quiz: QuizQuestionEntity,
    index: Int,
    totalQuestions: Int,
    color: Color,
    brush: Brush,
    level: String,
    showControls: Boolean,
    onCorrectAnswerGiven: () -> Unit,
    onResetQuizTapped: () -> Unit,
    proceedToNextQuestion: (String) -> Unit,
    onPreviousQuestion: (() -> Unit)?
) {
    // The empty string stands for no choice yet; every child below tests isBlank or isNotBlank on
    // this value.
    var selectedAnswer by remember { mutableStateOf(answer) }
    // The outer Box lets the navigation and reset buttons float over the bottom edge of the
    // scrolling column instead of scrolling away with it.
    Box(modifier = Modifier.fillMaxSize().padding(16.dp), contentAlignment = Alignment.TopCenter) {
        // The column scrolls so that long questions and explanations stay reachable under the
        // floating buttons.
        Column(modifier = Modifier.fillMaxSize().verticalScroll(rememberScrollState())) {
            showQuestionHeader(quiz, brush, quizNumber, index, totalQuestions, level)
            Spacer(modifier = Modifier.height(16.dp))
            showChoices(quiz, selectedAnswer) { choice ->
                selectedAnswer = choice
                // The score callback runs here, at tap time, not in proceedToNextQuestion. Because
                // showChoices disables every choice once the selection is non-blank, it fires at
                // most once per question while this state lives.
                if (choice == quiz.correctAnswer) onCorrectAnswerGiven()
            }
            Spacer(modifier = Modifier.height(16.dp))
            showExplanation(quiz, selectedAnswer)
        }
        // showControls is fed from state.quizFinished by showQuizContent, so this branch is the
        // review mode of a finished quiz.
        if (showControls) {
            // Index 0 is the first question, so it gets no back arrow.
            if (index > 0) {
                showNavigationButton(brush, isForward = false, onClick = { onPreviousQuestion?.invoke() })
            }
            // The current selection is passed on as it is, which in review mode can still be
            // blank.
            showNavigationButton(brush, onClick = { proceedToNextQuestion(selectedAnswer) })
            showResetButton(color, onClick = { onResetQuizTapped() })
        } else if (selectedAnswer.isNotBlank()) {
            // Outside review mode the forward arrow appears only after a choice has been made.
            showNavigationButton(brush, onClick = { proceedToNextQuestion(selectedAnswer) })
        }
    }
}

/**
 * Routes QuizData to one of three screens. For the question view it wraps proceedToNextQuestion so
 * the answer is always stored with onAnswerSelected before moving on. For example, with
 * totalQuestions 10, index 8 calls toNextQuestion, while index 9 gives 10, which is not less than
 * 10, so onQuizFinished runs instead. The LocalAppTheme read at the top serves only the arcade
 * branch's accent colour.
 */
@Composable
fun showQuizContent(
    state: QuizData,
    index: Int,
    onAnswerSelected: (Int, String) -> Unit = { _, _ -> },
    onCorrectAnswerGiven: () -> Unit,
    onQuizFinished: () -> Unit = {},
    onResetQuizTapped: () -> Unit = {},
    onArcadeResultClosed: () -> Unit = {},
    toNextQuestion: () -> Unit,
    onBack: (() -> Unit)? = null
) {
    val themeState = LocalAppTheme.current
    val question = state.question
    if (question != null) {
        // An index past the end of the stored answers falls back to the empty string, so that
        // question shows as unanswered.
        val answer = state.answers.getOrNull(index) ?: String.empty
        showQuizQuestion(
            answer = answer,
            quizNumber = state.quizNumber,
            quiz = question,
            index = index,
            totalQuestions = state.totalQuestions,
            color = state.quizColor,
            brush = state.quizBrush,
            level = state.quizLevel,
            showControls = state.quizFinished,
            onCorrectAnswerGiven = onCorrectAnswerGiven,
            onResetQuizTapped = onResetQuizTapped,
            proceedToNextQuestion = { selected ->
                onAnswerSelected(index, selected)
                if (index + 1 < state.totalQuestions) toNextQuestion() else onQuizFinished()
            },
            onPreviousQuestion = onBack
        )
    } else if (onBack == null) {
        // Without a back action the finished run is an arcade challenge
        showArcadeResult(
            themeState.getAccentColor(),
            state.correctAnswers + 1,
            state.arcadeResult,
            onClose = { onArcadeResultClosed() }
        )
    } else {
        // Mistakes are derived as totalQuestions minus correctAnswers, for example 10 questions
        // with 7 correct shows 3 mistakes. A missing ratingActionsData is replaced by a
        // RatingActionsData of three empty lambdas.
        showRatingResult(
            state.quizBrush,
            state.score,
            state.correctAnswers,
            state.totalQuestions - state.correctAnswers,
            state.ratingData,
            state.ratingActionsData ?: RatingActionsData({}, {}, {}),
            onBack
        )
    }
}

/**
 * Arcade end screen. It shows a faint spinner while arcadeResult is null, then the current score
 * beside the best score, a card with a position message and a trophy for the top three, and a
 * close button. The position text and medal colour are both derived from arcadeResult.position
 * before layout. The color argument tints only the two large numbers.
 */
@Composable
fun showArcadeResult(color: Color, score: Int, arcadeResult: ArcadeResultEntity?, onClose: () -> Unit) {
    val scope = rememberCoroutineScope()
    val navController = LocalNavController.current
    val isDarkMode = LocalAppTheme.current.darkMode ?: isSystemInDarkTheme()
    // Positions 1, 2 and 3 get their own text, 4 to 10 get the Top 10 text, and anything else gets
    // the last text, including null, 0, negatives and numbers above 10.
    val positionText = when (arcadeResult?.position) {
        1 -> "You are in the 1st position!"
        2 -> "You are in the 2nd position!"
        3 -> "You are in the 3rd position!"
        in 4..10 -> "Congratulations!\nYou are in the Top 10!"
        else -> "Not bad, but you could not make it to the Top 10!"
    }
    // Medal tint for the podium positions only
    val medalColor = when (arcadeResult?.position) {
        1 -> Gold
        2 -> Silver
        3 -> Bronze
        else -> null
    }
    Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
        // A null result draws only the spinner. None of the score layout appears until the caller
        // supplies a result.
        if (arcadeResult == null) {
            CircularProgressIndicator(
                modifier = Modifier
                    .padding(top = dimensionResource(2131165326))
                    .alpha(0.3f)
                    .size(28.dp)
            )
        } else {
            Column(modifier = Modifier.fillMaxWidth(), horizontalAlignment = Alignment.CenterHorizontally) {
                Row(
                    modifier = Modifier.fillMaxWidth().padding(horizontal = 36.dp),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Column(horizontalAlignment = Alignment.CenterHorizontally) {
                        Text(
                            text = "Your Result Now",
                            color = MaterialTheme.colorScheme.primary,
                            style = MaterialTheme.typography.bodyMedium
                        )
                        Text(
                            text = score.toString(),
                            color = color,
                            style = MaterialTheme.typography.headlineLarge.copy(fontSize = 76.sp)
                        )
                    }
                    Column(horizontalAlignment = Alignment.CenterHorizontally) {
                        // The best shown is the larger of this run's score and the stored best, so
                        // a run beating it shows its own value. For example, a score of 12 against
                        // a stored best of 9 shows 12 in both columns.
                        val bestScore = maxOf(score, arcadeResult.best)
                        Text(
                            text = "Your Best Result",
                            color = MaterialTheme.colorScheme.primary,
                            style = MaterialTheme.typography.bodyMedium
                        )
                        Text(
                            text = bestScore.toString(),
                            color = color,
                            style = MaterialTheme.typography.headlineLarge.copy(fontSize = 76.sp)
                        )
                    }
                }
                Spacer(modifier = Modifier.height(36.dp))
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(16.dp)
                        .clip(RoundedCornerShape(10.dp))
                        .background(cardBackground(isDarkMode)),
                    contentAlignment = Alignment.Center
                ) {
                    Column(horizontalAlignment = Alignment.CenterHorizontally) {
                        // medalColor is non-null only for positions 1 to 3, so every other
                        // position shows text without a trophy.
                        if (medalColor != null) {
                            Spacer(modifier = Modifier.height(16.dp))
                            Icon(
                                imageVector = Icons.Filled.EmojiEvents,
                                contentDescription = null,
                                modifier = Modifier.size(98.dp),
                                tint = medalColor
                            )
                        }
                        Text(
                            text = positionText,
                            modifier = Modifier.fillMaxWidth().padding(16.dp),
                            color = MaterialTheme.colorScheme.primary,
                            textAlign = TextAlign.Center,
                            style = MaterialTheme.typography.headlineLarge.copy(
                                fontSize = 22.sp,
                                fontWeight = FontWeight.Bold
                            )
                        )
                    }
                }
                Spacer(modifier = Modifier.height(36.dp))
                // onClose runs before popBackStack, so the caller's handler sees this screen still
                // on the back stack.
                PrimaryButton(
                    modifier = Modifier.align(Alignment.CenterHorizontally).padding(vertical = 24.dp),
                    text = "Close Challenge",
                    textStyle = MaterialTheme.typography.labelSmall.copy(
                        fontWeight = FontWeight.SemiBold,
                        letterSpacing = 1.sp
                    ),
                    enabled = true,
                    contentColor = Color.White,
                    height = 48.dp,
                    onClick = {
                        onClose()
                        navController.popBackStack()
                    }
                )
                Spacer(modifier = Modifier.height(36.dp))
            }
        }
    }
}

/**
 * Question card header. It draws a gradient band with the title, the progress or an icon, and the
 * level and topic, then a body in the surface colour holding the question text. A quizNumber of -1
 * changes four things: the title text, its larger style, an icon in place of the counter, and a
 * level line taken from the index instead of the level argument.
 */
@Composable
fun showQuestionHeader(
    question: QuizQuestionEntity,
    brush: Brush,
    quizNumber: Int,
    index: Int,
    totalQuestions: Int,
    level: String
) {
    // darkMode from the app theme is nullable, and null falls back to the system setting.
    // showChoices, showExplanation and showArcadeResult resolve it the same way.
    val isDarkMode = LocalAppTheme.current.darkMode ?: isSystemInDarkTheme()
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(brush, RoundedCornerShape(topStart = 10.dp, topEnd = 10.dp))
            .padding(vertical = 10.dp)
    ) {
        Row(
            modifier = Modifier.fillMaxWidth().padding(horizontal = 10.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // A quiz number of -1 marks the English Challenge
            val title = if (quizNumber == -1) "English Challenge" else "Quiz $quizNumber"
            val titleStyle = if (quizNumber == -1) {
                MaterialTheme.typography.headlineMedium
            } else {
                MaterialTheme.typography.bodyMedium
            }
            Text(text = title, color = Color.White, style = titleStyle)
            if (quizNumber == -1) {
                Icon(
                    painter = painterResource(2131231067),
                    contentDescription = null,
                    modifier = Modifier.size(26.dp),
                    tint = Color.White
                )
            } else {
                // index is zero-based, so index 0 of 10 reads "1 of 10".
                Text(
                    text = "${index + 1} of $totalQuestions",
                    color = Color.White,
                    style = MaterialTheme.typography.labelSmall
                )
            }
        }
        Spacer(modifier = Modifier.height(6.dp))
        Row(
            modifier = Modifier.fillMaxWidth().padding(horizontal = 10.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            if (quizNumber == -1) {
                // In the challenge the level is the one-based position, so index 4 shows "Level 5"
                // and the level argument is ignored.
                Text(text = "Level ${index + 1}", color = Color.White, style = MaterialTheme.typography.labelSmall)
            } else {
                Text(text = level, color = Color.White, style = MaterialTheme.typography.labelSmall)
            }
            Text(
                text = question.topic,
                color = MaterialTheme.colorScheme.onTertiary,
                style = MaterialTheme.typography.bodyMedium
            )
        }
    }
    // The rounded bottom corners match the top corners of the band above, so the two pieces read
    // as one card.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .background(
                if (isDarkMode) DarkSurface else Color.White,
                RoundedCornerShape(bottomEnd = 10.dp, bottomStart = 10.dp)
            )
            .padding(16.dp),
        contentAlignment = Alignment.CenterStart
    ) {
        Text(
            text = question.question,
            color = MaterialTheme.colorScheme.primary,
            fontWeight = FontWeight.Bold,
            style = MaterialTheme.typography.bodyMedium
        )
    }
}

/**
 * One answer row: a rounded, bordered box with the text at the start and optional trailing
 * content. The trailing lambda receives a modifier that aligns it to the row's end. The click
 * handler is attached only when enabled, so a disabled row ignores taps without any other visual
 * change.
 */
@Composable
@JvmName("showAnswerOption")
fun showAnswerOption(
    text: String,
    borderColor: Color,
    textColor: Color,
    enabled: Boolean,
    trailingContent: (@Composable (Modifier) -> Unit)?,
    onClick: () -> Unit
) {
    // clickable comes after padding in the chain, so the 16.dp band just inside the border is
    // outside the tap target.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .border(2.dp, borderColor, RoundedCornerShape(10.dp))
            .padding(16.dp)
            .then(if (enabled) Modifier.clickable(onClick = onClick) else Modifier),
        contentAlignment = Alignment.CenterStart
    ) {
        Text(text = text, color = textColor, style = MaterialTheme.typography.bodyMedium)
        // The alignment modifier comes from this BoxScope, so the trailing icon sits at the end of
        // the row on top of the same box as the text.
        trailingContent?.invoke(Modifier.align(Alignment.CenterEnd))
    }
}

/**
 * Splits question.answers into choices and draws one row for each. Before any choice, every row is
 * neutral and tappable. After a choice, every row is locked, the correct one turns green with a
 * check and a wrongly picked one turns red with a cross. For example, with answers
 * "cat//dog//cow", correct "dog" and a selection of "cow", dog is green, cow is red and cat stays
 * neutral.
 */
@Composable
fun showChoices(question: QuizQuestionEntity, selectedAnswer: String, onSelect: (String) -> Unit) {
    val isDarkMode = LocalAppTheme.current.darkMode ?: isSystemInDarkTheme()
    // Choices are matched to correctAnswer and to the selection by exact string equality, so the
    // stored correct answer must equal one split segment character for character. An empty
    // segment, such as from a trailing "//", becomes a blank row.
    question.answers.split("//").forEach { choice ->
        val borderColor = if (selectedAnswer.isNotBlank() && question.correctAnswer == choice) {
            CorrectGreen
        } else if (selectedAnswer.isNotBlank() && question.correctAnswer != choice && selectedAnswer == choice) {
            WrongRed
        } else if (isDarkMode) {
            // Only the neutral border depends on dark mode; neutral text always uses the scheme's
            // primary colour.
            NeutralDark
        } else {
            NeutralGray
        }
        val textColor = if (selectedAnswer.isNotBlank() && question.correctAnswer == choice) {
            CorrectGreen
        } else if (selectedAnswer.isNotBlank() && question.correctAnswer != choice && selectedAnswer == choice) {
            WrongRed
        } else {
            MaterialTheme.colorScheme.primary
        }
        // enabled stays true only while the selection is blank, so the first tap locks every row.
        showAnswerOption(
            text = choice,
            borderColor = borderColor,
            textColor = textColor,
            enabled = selectedAnswer.isBlank(),
            trailingContent = { modifier ->
                if (selectedAnswer.isNotBlank() && question.correctAnswer == choice) {
                    Icon(
                        imageVector = Icons.Filled.CheckCircle,
                        contentDescription = null,
                        modifier = modifier,
                        tint = CorrectGreen
                    )
                } else if (selectedAnswer.isNotBlank() && selectedAnswer == choice) {
                    // The correct choice is caught by the branch above, so this branch marks only
                    // a picked choice that is wrong.
                    Icon(
                        imageVector = Icons.Filled.Close,
                        contentDescription = null,
                        modifier = modifier,
                        tint = WrongRed
                    )
                }
            },
            onClick = { onSelect(choice) }
        )
        Spacer(modifier = Modifier.height(8.dp))
    }
}

/**
 * Shows the question's explanation in a tinted box once an answer exists, followed by a tall
 * spacer. It draws nothing while the selection is blank.
 */
@Composable
fun showExplanation(question: QuizQuestionEntity, selected: String) {
    val isDarkMode = LocalAppTheme.current.darkMode ?: isSystemInDarkTheme()
    // The early return leaves the column empty, so neither the explanation nor the spacer takes
    // space before a choice.
    if (selected.isBlank()) return
    Column {
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .background(Accent.copy(alpha = 0.3f), RoundedCornerShape(10.dp))
                .alpha(1f)
                .padding(12.dp),
            contentAlignment = Alignment.Center
        ) {
            // The text colour follows dark mode, while the box tint stays the same in both modes.
            Text(
                text = question.explanation,
                color = if (isDarkMode) Accent else ExplanationText,
                fontWeight = FontWeight.Medium,
                style = MaterialTheme.typography.bodyMedium
            )
        }
        // 96.dp is more than the 80.dp a navigation button takes with its bottom padding, so the
        // end of the text can scroll clear of the floating buttons.
        Spacer(modifier = Modifier.height(96.dp))
    }
}

/**
 * Round 68.dp arrow button. It needs a BoxScope receiver for align, so it can only be called
 * inside a Box. Forward buttons sit at the bottom end and back buttons at the bottom start. The
 * auto-mirrored arrows flip in right-to-left layouts along with the alignment.
 */
@Composable
fun BoxScope.showNavigationButton(
    brush: Brush,
    isForward: Boolean = true,
    onClick: () -> Unit
) {
    // RoundedCornerShape with an Int takes a percentage, and 100 percent on a square gives a
    // circle.
    Box(
        modifier = Modifier
            .padding(bottom = 12.dp)
            .align(if (isForward) Alignment.BottomEnd else Alignment.BottomStart)
            .size(68.dp)
            .background(brush, RoundedCornerShape(100))
            .clickable(onClick = onClick),
        contentAlignment = Alignment.Center
    ) {
        Icon(
            imageVector = if (isForward) Icons.AutoMirrored.Filled.ArrowForward else Icons.AutoMirrored.Filled.ArrowBack,
            contentDescription = null,
            modifier = Modifier.size(38.dp),
            tint = Color.White
        )
    }
}

/**
 * Result screen for a rated quiz. It shows the score, the correct and mistake counts between
 * dividers, a rating section when ratingData is present, and a back arrow when onBack is given.
 * The brush only paints that arrow.
 */
@Composable
fun showRatingResult(
    brush: Brush,
    score: Float,
    correctAnswers: Int,
    mistakes: Int,
    ratingData: RatingData?,
    ratingActions: RatingActionsData,
    onBack: (() -> Unit)?
) {
    Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
        Column(modifier = Modifier.fillMaxWidth(), horizontalAlignment = Alignment.CenterHorizontally) {
            Text(
                text = "Your Result",
                color = MaterialTheme.colorScheme.primary,
                style = MaterialTheme.typography.bodyMedium
            )
            Spacer(modifier = Modifier.height(8.dp))
            // The colour threshold is strict: 6.5 shows green, while exactly 6.0 shows red.
            Text(
                text = score.toString().formatScore(),
                color = if (score > 6f) CorrectGreen else WrongRed,
                style = MaterialTheme.typography.headlineLarge.copy(fontSize = 76.sp)
            )
            Spacer(modifier = Modifier.height(36.dp))
            HorizontalDivider()
            Row(
                modifier = Modifier.fillMaxWidth().padding(horizontal = 52.dp),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(
                    text = "Correct: $correctAnswers",
                    color = NeutralGray,
                    style = MaterialTheme.typography.bodyMedium
                )
                Text(
                    text = "Mistakes: $mistakes",
                    color = NeutralGray,
                    style = MaterialTheme.typography.bodyMedium
                )
            }
            HorizontalDivider()
            Spacer(modifier = Modifier.height(4.dp))
            // Without ratingData the section is left out and ratingActions goes unused.
            if (ratingData != null) {
                RatingSection(
                    ratingData = ratingData,
                    fontSize = mutableStateOf(0f),
                    color = if (theme.isAppInDarkTheme()) MaterialTheme.colorScheme.primary else Color.Blue, // the dark scheme's blue on the dark page
                    ratingActions = ratingActions
                )
            }
        }
        if (onBack != null) {
            // showNavigationButton aligns itself to the bottom start, which overrides this Box's
            // TopStart alignment, so the arrow sits in the lower corner inside the 16.dp padding.
            Box(modifier = Modifier.fillMaxSize().padding(16.dp), contentAlignment = Alignment.TopStart) {
                showNavigationButton(brush, isForward = false, onClick = { onBack() })
            }
        }
    }
}

/**
 * Outlined reset button centred on the bottom edge, between the back and forward arrows of the
 * review controls. It is drawn in the quiz colour over the surface colour. RoundedCornerShape(15)
 * rounds each corner by 15 percent of the button size.
 */
@Composable
fun BoxScope.showResetButton(color: Color, onClick: () -> Unit) {
    SecondaryButton(
        modifier = Modifier.align(Alignment.BottomCenter).padding(bottom = 12.dp),
        text = "Reset exercise",
        textStyle = MaterialTheme.typography.displaySmall,
        borderColor = color,
        contentColor = color,
        onClick = onClick,
        containerColor = MaterialTheme.colorScheme.surface,
        shape = RoundedCornerShape(15)
    )
}
