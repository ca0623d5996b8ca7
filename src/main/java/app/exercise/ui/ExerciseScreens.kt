/*
 * Builds the exercise screen's bottom-sheet flow, in which two tabs at the bottom of the screen
 * open a shared bottom sheet: one sheet holds the exercise texts and the other holds a
 * multiple-choice quiz. Each tab composable builds a content lambda, hands it to
 * LocalBottomSheet.show when tapped, and keeps the navigation bar colour in step with whether the
 * sheet is open. In the quiz, AnswersList draws one QuestionItem per question, and each
 * QuestionItem splits its stored option string into AnswerOption rows. Taps travel back up as
 * RenvaTorScreenAction values through the action callback, while selection and result colours are
 * read from RenvaTorScreenState. Once correctAnswers has an entry for a question, that question's
 * options stop taking taps and show their checked colours.
 */
@file:JvmName("ExerciseScreens")

package app.exercise.ui

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.SheetValue
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.common.TitleWithSubtitle
import app.exercise.ui2.RenvaTorScreenState
import app.icons.ExpandIcon
import app.icons.OptionIcon
import app.settings.ColorPalette
import app.tips.LocalBottomSheet
import com.google.accompanist.systemuicontroller.rememberSystemUiController
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import modifiers.loadingPlaceholder

// ---------------------------- Scaffold & Content ----------------------------

@Composable
fun ExerciseContent(
    state: RenvaTorScreenState,
    mainScrollState: ScrollState,
    scope: CoroutineScope,
    action: (RenvaTorScreenAction) -> Unit,
    onBack: () -> Unit
) {
    // The scroll state is remembered before the null check, so it is created on every composition,
    // whether or not an exercise is present.
    val scrollState = rememberScrollState()
    // With no exercise loaded, nothing at all is drawn, not even the title. The sheet stays open
    // and empty until it is dismissed elsewhere.
    val exercise = state.exercise ?: return
    val sheet = LocalBottomSheet.current
    val isDark = LocalSettings.current.isDarkTheme ?: isSystemInDarkTheme()
    val cardBg = if (isDark) ColorPalette.cardDark else ColorPalette.cardLight
    // The title sits outside the scrolling column, so it stays in place while the texts scroll
    // beneath it.
    TitleWithSubtitle(title = exercise.title, subtitle = exercise.subtitle)
    val scrollableModifier = Modifier
        .verticalScroll(scrollState)

    Column(
        modifier = scrollableModifier
    ) {
        // Each entry in texts is destructured into a heading and its body. Entries are drawn in
        // map iteration order, and the gaps are 12dp under a heading and 20dp after each body.
        exercise.texts.forEach { (title, text) ->
            Text(
                title,
                color = MaterialTheme.colorScheme.primary,
                style = MaterialTheme.typography.headlineMedium.copy(
                    fontSize = 20.sp,
                    fontWeight = FontWeight.Bold
                )
            )
            Spacer(modifier = Modifier.height(12.dp))
            Text(
                text,
                color = MaterialTheme.colorScheme.primary,
                style = MaterialTheme.typography.bodyLarge
            )
            Spacer(modifier = Modifier.height(20.dp))
        }

        Spacer(modifier = Modifier.height(16.dp))
        // Continue only closes the sheet and sends no action. The hidden sheet state then lets the
        // effect in the tab composable restore the navigation bar colour.
        Button(
            onClick = { sheet.dismiss(scope) }
            ,
            modifier = Modifier
                .fillMaxWidth()
                .height(64.dp),
            shape = RoundedCornerShape(10.dp),
            border = BorderStroke(1.dp, cardBg)
        ) {
            // The label reuses the card colour of the border, so the text and outline always match
            // in both themes.
            Text("Continue", color = cardBg)
        }

    }

}

/**
 * Draws a rounded 46dp tab pinned to the bottom of a full-size box. Tapping it opens the bottom
 * sheet with ExerciseContent, using this composable's own coroutine scope for showing and
 * dismissing.
 */
@Composable
fun ToggleTextsPrompt(state: RenvaTorScreenState, mainScrollState: ScrollState,  color: Color, action: (RenvaTorScreenAction) -> Unit) {
    val scope = rememberCoroutineScope()
    val isDark = LocalSettings.current.isDarkTheme ?: isSystemInDarkTheme()
    val surfaceColor = MaterialTheme.colorScheme.surface
    val systemUiController = rememberSystemUiController()
    val sheet = LocalBottomSheet.current
    // The lambda captures state as it stood at this composition. The sheet renders whatever lambda
    // was passed to the latest show call.
    val sheetContent: @Composable () -> Unit = {
        ExerciseContent(state, mainScrollState, scope, action, onBack = { sheet.dismiss(scope) })
    }
    // Keep the navigation bar in line with whatever is shown at the bottom
    LaunchedEffect(sheet.sheetState.currentValue) {
        // The effect re-runs on every sheet value change. Hidden gives the bar the tab colour so
        // the two blend, and any other value gives it the surface colour under the open sheet.
        val barColor = if (sheet.sheetState.currentValue == SheetValue.Hidden) color else surfaceColor
        systemUiController.setNavigationBarColor(barColor, darkIcons = !isDark)
    }
    Box(
        modifier = Modifier.fillMaxSize(),
        contentAlignment = Alignment.BottomCenter
    ) {
        // Clip comes before background so the rounded top corners also bound the fill.
        Box(
            modifier = Modifier
                .clip(RoundedCornerShape(topStart = 20.dp, topEnd = 20.dp))
                .height(46.dp)
                .background(color)
                .clickable {
                    // The bar is recoloured at once on tap, rather than waiting for the sheet
                    // state to change and trigger the effect, so it already matches when the sheet
                    // starts to rise.
                    systemUiController.setNavigationBarColor(surfaceColor, darkIcons = !isDark)
                    sheet.show(scope, sheetContent)
                }
                .padding(8.dp),
            contentAlignment = Alignment.Center
        ) {
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Icon(
                    ExpandIcon,
                    contentDescription = null,
                    modifier = Modifier.size(20.dp),
                    tint = Color.White
                )
                Spacer(Modifier.width(8.dp))
                Text(
                    "Tap to display the texts",
                    color = Color.White,
                    style = MaterialTheme.typography.headlineMedium.copy(
                        fontSize = 20.sp,
                        fontWeight = FontWeight.Bold,
                        lineHeight = 26.sp
                    )
                )
            }
        }
    }
}

/**
 * Same tab and navigation-bar handling as ToggleTextsPrompt, but the sheet holds the quiz. The
 * questions, selections and isAnswerCorrect maps and the tab colour are passed straight on to
 * AnswersList.
 */
@Composable
fun ToggleQuestionsPrompt(state: RenvaTorScreenState, mainScrollState: ScrollState,  questions: Map<String, String>, selections: Map<String, String>, isAnswerCorrect: Map<String, Boolean>, color: Color, action: (RenvaTorScreenAction) -> Unit) {
    val scope = rememberCoroutineScope()
    val isDark = LocalSettings.current.isDarkTheme ?: isSystemInDarkTheme()
    val surfaceColor = MaterialTheme.colorScheme.surface
    val systemUiController = rememberSystemUiController()
    val sheet = LocalBottomSheet.current
    // The tab colour becomes answerColor, which fills an option that is selected before answers
    // are checked.
    val sheetContent: @Composable () -> Unit = {
        AnswersList(
            state,
            mainScrollState,
            questions,
            selections,
            isAnswerCorrect,
            color,
            scope,
            action,
            onSubmit = { sheet.dismiss(scope) }
        )
    }
    // Keep the navigation bar in line with whatever is shown at the bottom
    LaunchedEffect(sheet.sheetState.currentValue) {
        val barColor = if (sheet.sheetState.currentValue == SheetValue.Hidden) color else surfaceColor
        systemUiController.setNavigationBarColor(barColor, darkIcons = !isDark)
    }
    Box(
        modifier = Modifier.fillMaxSize(),
        contentAlignment = Alignment.BottomCenter
    ) {
        Box(
            modifier = Modifier
                .clip(RoundedCornerShape(topStart = 20.dp, topEnd = 20.dp))
                .height(46.dp)
                .background(color)
                .clickable {
                    systemUiController.setNavigationBarColor(surfaceColor, darkIcons = !isDark)
                    sheet.show(scope, sheetContent)
                }
                .padding(8.dp),
            contentAlignment = Alignment.Center
        ) {
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Icon(
                    ExpandIcon,
                    contentDescription = null,
                    modifier = Modifier.size(20.dp),
                    tint = Color.White
                )
                Spacer(Modifier.width(8.dp))
                Text(
                    "Tap to display the questions",
                    color = Color.White,
                    style = MaterialTheme.typography.headlineMedium.copy(
                        fontSize = 20.sp,
                        fontWeight = FontWeight.Bold,
                        lineHeight = 26.sp
                    )
                )
            }
        }
    }
}

/**
 * Lays out the quiz header, one QuestionItem per question and the check and next buttons. Each
 * answer tap is sent as the action built by highlightAnswerLongClick with the question number and
 * the option text.
 */
@Composable
@JvmName("AnswersList")
fun AnswersList(
    state: RenvaTorScreenState,
    mainScrollState: ScrollState,
    questio: Map<String, String>,
    selectedAnswers: Map<String, String>,
    isAnswerCorrect: Map<String, Boolean>,
    answerColor: Color,
    scope: CoroutineScope,
    action: (RenvaTorScreenAction) -> Unit,
    onSubmit: () -> Unit
) {
    val scrollState = rememberScrollState()
    val sheet = LocalBottomSheet.current
    // Keyed on correctAnswers, so the list jumps back to the top whenever checked results arrive
    // or are cleared for a new exercise.
    LaunchedEffect(state.correctAnswers) {
        scrollState.animateScrollTo(0)
    }
    // The header is outside the scrolling column, so it stays visible while the questions scroll.
    QuizHeader()
    Column(
        Modifier
            .verticalScroll(scrollState)
    ) {

        // Questions
        questio.forEach { (num, q) ->
            QuestionItem(
                state = state,
                number = num,
                question = q,
                selections = selectedAnswers,
                isAnswerCorrect = isAnswerCorrect,
                answerColor = answerColor,
                onClick = {},
                onAnswerSelected = { selectedText -> action(highlightAnswerLongClick(num, selectedText)) },
            )
            // The spacer follows every question, including the last, so the buttons sit 24dp plus
            // 16dp below the final option.
            Spacer(Modifier.height(24.dp))
        }

        // Check dispatches CheckAnswers and scrolls the sheet to the top. Next dispatches
        // NextExercise, closes the sheet and scrolls the main screen, not the sheet, back to the
        // top.
        Spacer(Modifier.height(16.dp))

        // Actions
        ActionButtons(
            modifier = Modifier.padding(top = 32.dp, bottom = 64.dp),
            color = levelColor(state.level),
            correctAnswers = state.correctAnswers,
            selectedAnswers = state.selectedAnswers,
            progress = mutableStateOf(0f),
            isChecked = state.isChecked,
            answeredCount = { state.selectedAnswers.size },
            onCheck = {
                action(RenvaTorScreenAction.CheckAnswers)
                scope.launch { scrollState.animateScrollTo(0) }
            },
            onNext = {
                action(RenvaTorScreenAction.NextExercise)
                sheet.dismiss(scope)
                scope.launch { mainScrollState.animateScrollTo(0) }
            }
        )
    }
}


// ---------------------------- Reusable Blocks ----------------------------

@Composable
@JvmName("AnswerOption")
fun AnswerOption(
    modifier: Modifier,
    index: Int,
    position: Int,
    text: String,
    selected: Boolean,
    answerColor: Color,
    questionText: String?,
    onClick: () -> Unit,
    onLongClick: (Int) -> Unit,
) {
    // This holds a local copy of the selection so that a tap can highlight an option at once,
    // before the state update from the action comes back as a new selected value.
    var isSelected by remember { mutableStateOf(selected) }
    val isDark = LocalSettings.current.isDarkTheme ?: isSystemInDarkTheme()
    // Whenever the parent's selected flag changes, the local copy is overwritten with it, so
    // stored state wins over a stale tap.
    LaunchedEffect(selected) {
        isSelected = selected
    }
    // Index is the question's last tapped 1-based position, so a tap moves the highlight to the
    // newest option. The initial -1 leaves the stored answer's highlight as it is.
    LaunchedEffect(index) {
        if (index != -1) isSelected = index == position
    }
    // Uses questionText as the question's correct answer; it is null before checking. Before
    // checking, a selected option gets answerColor. After checking, a blank correct answer gives
    // blankAnswer, and any other answer gives checkedAnswer.
    val cardBg = when (isSelected) {
        true -> if (questionText != null && questionText.isBlank()) {
            ColorPalette.blankAnswer
        } else if (questionText != null) {
            ColorPalette.checkedAnswer
        } else {
            answerColor
        }
        false -> if (isDark) ColorPalette.optionDark else ColorPalette.optionLight
    }
    // Suppose the correct answer is "B" and the user picked "A". Option A is selected and drawn
    // with white text on checkedAnswer, while option B is unselected and its text gets the
    // correctAnswer colour.
    val textColor = when (isSelected) {
        true -> Color.White
        false -> if (questionText == text) ColorPalette.correctAnswer else ColorPalette.textColor(isDark)
    }
    Box(
        modifier = modifier
            .clip(RoundedCornerShape(10.dp))
            .fillMaxWidth()
            .background(cardBg)
            // Options can only be picked while the exercise has not been checked
            .clickableIf(enabled = questionText == null) {
                // The order here matters. The local highlight is set first, then onClick runs,
                // then onLongClick reports the 1-based position that drives both the index effect
                // and the dispatched action.
                isSelected = true
                onClick()
                onLongClick(position)
            }
            .padding(16.dp),
        contentAlignment = Alignment.CenterStart
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Icon(
                OptionIcon,
                contentDescription = null,
                modifier = Modifier.size(16.dp),
                tint = textColor
            )
            Spacer(Modifier.width(8.dp))
            Text(
                text,
                color = textColor,
                style = MaterialTheme.typography.bodyMedium.copy(lineHeight = 24.sp)
            )
        }
    }
}

/**
 * Draws one numbered question and its options. selectedIndex starts at -1 and keeps the question's
 * last tapped position, which every AnswerOption compares with its own position.
 */
@Composable
@JvmName("QuestionItem")
fun QuestionItem(
    state: RenvaTorScreenState,
    number: String,
    question: String,
    selections: Map<String, String>,
    isAnswerCorrect: Map<String, Boolean>,
    answerColor: Color,
    onClick: () -> Unit,
    onAnswerSelected: (String) -> Unit,
) {
    // Kept per question, so a tap on one question never changes the highlights of another.
    val selectedIndex = remember { mutableStateOf(-1) }
    // The option list is split on "////" once and remembered without a key, so later changes to
    // selections for this number are not read while the item stays in composition. A missing entry
    // gives null, and then no options are drawn.
    val options: MutableState<List<String>?> =
        remember { mutableStateOf(selections[number]?.split("////")) }
    Column {
        Text(
            "$number) $question",
            modifier = Modifier.loadingPlaceholder(state.isLoading),
            color = MaterialTheme.colorScheme.primary,
            style = MaterialTheme.typography.headlineMedium.copy(
                fontSize = 20.sp,
                fontWeight = FontWeight.SemiBold,
                lineHeight = 26.sp
            )
        )
        Spacer(Modifier.height(16.dp))
        // For the entry "Paris////Rome////Oslo" there are three options at positions 1 to 3.
        // Tapping Rome sets selectedIndex to 2, so Rome highlights and the other two clear.
        options.value?.forEachIndexed { index, opt ->
            AnswerOption(
                modifier = Modifier.loadingPlaceholder(state.isLoading),
                index = selectedIndex.value,
                position = index + 1,
                text = opt,
                selected = state.selectedAnswers[number] == opt,
                answerColor = answerColor,
                questionText = state.correctAnswers?.get(number),
                onClick = onClick,
                onLongClick = { position ->
                    selectedIndex.value = position
                    onAnswerSelected(opt)
                },
            )
            Spacer(Modifier.height(8.dp))
        }
    }
}


/**
 * Static quiz title, instructions and divider. Only the divider's colour depends on the theme.
 */
@Composable
fun QuizHeader() {
    val isDark = LocalSettings.current.isDarkTheme ?: isSystemInDarkTheme()
    Text(
        "Answer the questions",
        color = MaterialTheme.colorScheme.primary,
        style = MaterialTheme.typography.headlineMedium.copy(
            fontSize = 20.sp,
            fontWeight = FontWeight.Bold
        )
    )
    Spacer(Modifier.height(4.dp))
    Text(
        "Take the quiz and hit the 'Check Answers' button when you are done!",
        color = ColorPalette.secondaryText,
        style = MaterialTheme.typography.bodySmall
    )
    // In dark theme the divider is cardDark at 30% alpha, and in light theme it is full cardDark.
    HorizontalDivider(
        modifier = Modifier
            .padding(horizontal = 16.dp, vertical = 16.dp)
            .fillMaxWidth(),
        thickness = 1.dp,
        color = if (isDark) ColorPalette.cardDark.copy(alpha = 0.3f) else ColorPalette.cardDark
    )
}
