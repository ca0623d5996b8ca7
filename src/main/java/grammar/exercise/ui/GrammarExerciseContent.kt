/*
 * Renders a grammar exercise screen in Compose: a loading placeholder while the state is loading,
 * and otherwise a scrolling column with the title section, a header holding the timer and either
 * an info chip or the score, one card per assessment, and the action buttons. Data flows down from
 * GrammarExerciseScreenState. completablesMap supplies each item's current answer, and
 * correctionsMap, keyed by the 1-based item number as a string, decides whether the exercise has
 * been checked and which items were right. User input goes back up only as UiEvent values passed
 * to the callback. Checking or resetting also scrolls the shared ScrollState back to the top.
 */
package grammar.exercise.ui

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.getValue
import androidx.compose.runtime.collectAsState
import androidx.lifecycle.asFlow
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.LiveData
import buttons.OutlinedActionButton
import buttons.PrimaryActionButton
import buttons.WideActionButton
import cards.ChoiceCard
import com.obletro.core_domain.ratings.RatingActionsData
import com.obletro.grammar_domain.model.GrammarExercise
import common.ExerciseTitleSection
import app.ui.effects.loadingEffect
import app.fluency.AppSurface
import app.exercise.list.LoadingStateContent
import androidx.compose.foundation.layout.Box
import components.correctIcon
import components.pendingIcon
import formatting.formatSeconds
import icons.wrongIcon
import insets.rememberBottomSpace
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import app.locals.LocalDefaults
import app.locals.LocalParentActivityProvider
import scoring.scoreOf
import theme.AccentColor
import theme.CorrectAnswerColor
import theme.CorrectColor
import theme.FinishedButtonColor
import theme.WrongColor
import theme.cardBackgroundColor
import widgets.ActionChip
import widgets.ScoreIndicator

/**
 * Draws one numbered assessment as a ChoiceCard whose status icon and highlight colour come from
 * its correction. For OpenCloze items the typed answer is spliced into the gap of the challenge
 * sentence. Edits update a local copy of the answer at once, and are also reported to the caller
 * with the item's 1-based index.
 */
@Composable
fun AssessmentItem(
    index: Int,
    answer: String,
    challenge: String,
    solution: String,
    fontSize: TextUnit,
    isBeingCorrected: Boolean,
    correction: String?,
    isAnswered: Boolean,
    type: GrammarExercise.Type,
    onAnswerChanged: (Int, String) -> Unit,
) {
    // An explicit theme setting wins; only when it is null does the system dark-mode flag decide
    // the card colours.
    val isDarkTheme = LocalDefaults.localTheme.current.isDarkTheme ?: isSystemInDarkTheme()
    // Local copy so typing shows immediately, without waiting for the parent state to change and
    // come back as a new answer.
    var currentAnswer by remember { mutableStateOf(answer) }
    // Resyncs the local copy whenever the parent supplies a different answer, for example after a
    // reset. Without this the remembered value would keep the old text.
    LaunchedEffect(answer) {
        currentAnswer = answer
    }

    // An empty correction means the answer was right
    val icon = if (isAnswered) {
        if (correction != null && correction.isEmpty()) correctIcon else wrongIcon
    } else {
        pendingIcon
    }
    // Uses the same right/wrong test as the icon, so the icon and the highlight colour always
    // agree.
    val highlightColor = if (isAnswered) {
        if (correction != null && correction.isEmpty()) CorrectColor else WrongColor
    } else {
        MaterialTheme.colorScheme.tertiary
    }

    // MakeSentence shows the challenge text as is. OpenCloze rebuilds the sentence with the answer
    // inserted where the gap was.
    val annotatedText = when (type) {
        is GrammarExercise.Type.MakeSentence -> buildAnnotatedString {
            append(challenge)
        }
        is GrammarExercise.Type.OpenCloze -> {
            val answerValue = currentAnswer
            // Computed once here and used below to pick the answer's colour and decide whether it
            // is struck through.
            val isCorrect = correction != null && correction.isEmpty()
            // The gap in the challenge is marked with § so the text can be split around it
            val challengeText = challenge.split(" ").joinToString(" ") { word ->
                if (word.startsWith("_")) "\u00a7" else word
            }
            // Example: "She ___ to school" becomes "She § to school", which splits into "She" and
            // "to school". With the answer "goes", the card reads "She goes to school" with "goes"
            // coloured.
            buildAnnotatedString {
                withStyle(SpanStyle(fontWeight = FontWeight.Light)) {
                    // Text before the first gap marker. If the challenge has no word starting with
                    // an underscore, this is the whole sentence.
                    append(challengeText.split("\u00a7")[0].trim())
                }
                append(" ")
                // Accent colour while unanswered; after checking, the answer colour marks whether
                // it was right or wrong.
                val answerColor = if (isAnswered) {
                    if (isCorrect) CorrectAnswerColor else WrongColor
                } else {
                    AccentColor
                }
                // Only a real wrong answer is struck through. The dotted placeholder and an empty
                // answer never are, so an unanswered gap does not look like a crossed-out mistake.
                val answerDecoration =
                    if (isAnswered && !isCorrect && answerValue != "...................." && answerValue.isNotEmpty()) {
                        TextDecoration.LineThrough
                    } else {
                        null
                    }
                withStyle(
                    SpanStyle(color = answerColor, fontWeight = FontWeight.Light, textDecoration = answerDecoration)
                ) {
                    // Blank answers and the placeholder itself both show the dotted placeholder,
                    // so the gap never collapses to nothing.
                    if (answerValue != "...................." && !answerValue.isBlank()) {
                        append(answerValue)
                    } else {
                        append("....................")
                    }
                }
                append(" ")
                withStyle(SpanStyle(fontWeight = FontWeight.Light)) {
                    // Index 1 is the text after the first marker, so the challenge must contain a
                    // gap word for this split to have a second part.
                    append(challengeText.split("\u00a7")[1].trim())
                }
            }
        }
    }

    // Arguments are positional: index label, status icon, highlight colour, question text, answer
    // input, two background colours, and the being-corrected flag.
    ChoiceCard(
        { Text(text = index.toString()) },
        icon,
        highlightColor,
        { Text(text = annotatedText, fontSize = fontSize) },
        {
            AnswerInput(
                type = type,
                isAnswered = isAnswered,
                solution = solution,
                correction = correction,
                fontSize = fontSize,
                answer = currentAnswer,
                onAnswerChange = { newAnswer ->
                    currentAnswer = newAnswer
                    onAnswerChanged(index, newAnswer)
                }
            )
        },
        cardBackgroundColor(isDarkTheme),
        cardBackgroundColor(isDarkTheme),
        isBeingCorrected
    )
}

/**
 * Top-level screen. It turns the LiveData timer into Compose state, then shows either the loading
 * placeholder or the scrollable exercise.
 */
@Composable
fun ExerciseScreen(
    exercise: GrammarExerciseScreenState,
    timerSeconds: LiveData<Int>,
    action: (UiEvent) -> Unit
) {
    // The flow is remembered per LiveData instance, so it is not recreated on every recomposition.
    // The initial value is the LiveData's current value, which may be null, hence State<Int?>.
    val timerState = remember(timerSeconds) { timerSeconds.asFlow() }.collectAsState(timerSeconds.value)
    val scrollState = rememberScrollState()
    val scope = rememberCoroutineScope()
    val focusManager = LocalFocusManager.current
    val bottomSpace = rememberBottomSpace()
    val activity = LocalParentActivityProvider.localParentActivity.current

    if (exercise.loading) {
        ExerciseLoadingPlaceholder()
    } else {
        // Tapping anywhere on the background that is not consumed by a child clears focus, which
        // dismisses the text input.
        Column(
            modifier = Modifier
                .verticalScroll(scrollState)
                .fillMaxSize()
                .background(MaterialTheme.colorScheme.surface)
                .pointerInput(Unit) {
                    detectTapGestures(onTap = { focusManager.clearFocus() })
                }
        ) {
            val grammarExercise = exercise.exercise
            // The three callbacks map to starting the rating, sending a chosen rating and hiding
            // the rating UI, each sent as an event to the caller.
            val ratingActions = RatingActionsData(
                { action(AnswerQuizAction.StartRating) },
                { rating -> action(SendExerciseRating(rating)) },
                { action(AnswerQuizAction.HideRating) }
            )
            // The exercise counts as already rated whenever userMark is non-null.
            ExerciseTitleSection(
                title = grammarExercise.title,
                explanation = grammarExercise.explanation,
                titleColor = AccentColor,
                fontIncrement = exercise.fontIncrement,
                isRated = grammarExercise.userMark != null,
                ratingData = exercise.ratingData,
                onBackClick = { activity.onBackPressedDispatcher.onBackPressed() },
                ratingActions = ratingActions,
                onFontIncrementChange = { increment ->
                    action(FontSizeChangeFinished(increment))
                }
            )
            // AssessmentList gets the same ScrollState and scope as this column, so its buttons
            // can scroll the whole screen back to the top.
            Column(modifier = Modifier.padding(horizontal = 16.dp)) {
                AssessmentList(exercise, timerState, scrollState, scope, action)
            }
            // Extra bottom space from rememberBottomSpace so the last buttons are not hidden at
            // the bottom edge.
            Spacer(modifier = Modifier.height(bottomSpace.value))
        }
    }
}

/**
 * Shows LoadingStateContent with the loading effect enabled inside an AppSurface while
 * exercise.loading is true.
 */
@Composable
fun ExerciseLoadingPlaceholder() {
    val modifier = Modifier.loadingEffect(true)
    AppSurface {
        Box { LoadingStateContent(modifier)(this) }
    }
}

/**
 * Header row with the timer text on one side. Before checking it shows a chip that opens the
 * exercise info; after checking it shows the score.
 */
@Composable
fun ExerciseHeader(
    modifier: Modifier,
    exercise: GrammarExerciseScreenState,
    timerState: State<Int?>,
    onEvent: (UiEvent) -> Unit
) {
    val isDarkTheme = LocalDefaults.localTheme.current.isDarkTheme ?: isSystemInDarkTheme()

    Row(
        modifier = modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // A null timer value, for example before the LiveData has emitted, shows empty text
        // instead of a formatted time.
        val seconds = timerState.value
        val timerText = if (seconds != null) formatSeconds(seconds) else ""
        Text(
            text = timerText,
            modifier = modifier,
            color = MaterialTheme.colorScheme.tertiary,
            fontSize = (exercise.fontIncrement.value + MaterialTheme.typography.headlineMedium.fontSize.value).sp,
            maxLines = 1,
            style = MaterialTheme.typography.headlineMedium.copy(
                fontWeight = FontWeight.W500,
                fontStyle = FontStyle.Italic,
                lineHeight = 36.sp
            )
        )

        // A null corrections map means the exercise has not been checked yet; this same test
        // drives the chip versus the score here.
        val corrections = exercise.correctionsMap
        if (corrections == null) {
            ActionChip(
                Modifier.clickable {
                    onEvent(OpenExerciseInfo)
                },
                AccentColor,
                textColor = Color.White,
                text = stringResource(2131755547),
                horizontalPadding = 9,
                verticalPadding = 2
            )
        } else {
            // The score is derived from the corrections map alone.
            ScoreIndicator(Modifier, scoreOf(corrections), animate = true)
        }
    }
}

/**
 * Emits the header, one card per assessment and the bottom buttons directly into the caller's
 * Column. It has no layout of its own.
 */
@Composable
fun AssessmentList(
    exercise: GrammarExerciseScreenState,
    timerState: State<Int?>,
    listState: ScrollState,
    scope: CoroutineScope,
    onEvent: (UiEvent) -> Unit
) {
    val activity = LocalParentActivityProvider.localParentActivity.current
    // Buttons start visible only if some answers already exist. Any edit turns them on, and
    // nothing here turns them off again.
    var showButtons by remember { mutableStateOf(exercise.completablesMap.isNotEmpty()) }

    ExerciseHeader(Modifier.padding(vertical = 16.dp), exercise, timerState, onEvent)

    exercise.exercise.assessments.forEachIndexed { index, assessment ->

        AssessmentItem(
            index = index + 1,
            answer = exercise.completablesMap[(index + 1).toString()] ?: "....................",
            challenge = assessment.text,
            solution = assessment.solution,
            fontSize = (exercise.fontIncrement.value + MaterialTheme.typography.bodyMedium.fontSize.value).sp,
            isBeingCorrected = exercise.isBeingCorrected,
            correction = exercise.correctionsMap?.get((index + 1).toString()),
            isAnswered = exercise.correctionsMap != null,
            type = exercise.exercise.type,
            onAnswerChanged = { position, newAnswer ->
                onEvent(CompletableValueChange(position.toString(), newAnswer))
                showButtons = true
            }
        )

        Spacer(modifier = Modifier.height(16.dp))
    }

    Spacer(modifier = Modifier.height(32.dp))

    Row(
        modifier = Modifier.padding(horizontal = 4.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        if (showButtons) {
            // Check Answers is offered only before correction; after checking, only Reset remains
            // in this row.
            if (exercise.correctionsMap == null) {
                PrimaryActionButton(
                    Modifier
                        .weight(0.55f)
                        .heightIn(min = 68.dp)
                        .padding(end = dimensionResource(2131165294)),
                    "Check Answers",
                    AccentColor,
                    Color.White,
                    AccentColor,
                    exercise.fontIncrement,
                    true
                ) {
                    // Submits the answers, then scrolls to the top, where the header now shows the
                    // score.
                    onEvent(SubmitQuizOptionsAction)
                    scope.launch { listState.animateScrollTo(0) }
                }
            }
            OutlinedActionButton(
                Modifier
                    .weight(0.45f)
                    .heightIn(min = 68.dp),
                "Reset exercise",
                AccentColor,
                AccentColor,
                {
                    // Sends the reset event and scrolls back to the top. showButtons stays true,
                    // so the buttons remain visible.
                    onEvent(ResetExerciseAction)
                    scope.launch { listState.animateScrollTo(0) }
                },
                Color.Transparent,
                exercise.fontIncrement
            )
        } else {
            // With no answers yet, a single full-width button closes the hosting activity instead.
            WideActionButton(
                modifier = Modifier.fillMaxWidth(),
                text = stringResource(2131755329),
                textStyle = MaterialTheme.typography.labelSmall.copy(fontWeight = FontWeight.W600, letterSpacing = 1.sp),
                enabled = true,
                backgroundColor = FinishedButtonColor,
                borderColor = FinishedButtonColor,
                onClick = { activity.finish() },
                textColor = Color.Blue,
                height = 68.dp
            )
        }
    }

    Spacer(modifier = Modifier.height(32.dp))
}
