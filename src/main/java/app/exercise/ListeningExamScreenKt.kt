/*
 * Renders one part of a listening exam simulation from an ExamSimulationScreenState: page 1 shows
 * extracts and page 3 shows multiple choice. User input is turned into ExamSimulationAction calls.
 * ListeningExamScreen picks the page data and shows either a timer with an audio player or, once
 * the part is marked, the corrections. It then lists each question through ExamQuestionCard, which
 * builds one ExamAnswerOption per choice. A choice flows upward: the option records its 1-based
 * index in the card's selection state, the card forwards the option text, and the screen
 * dispatches SelectAnswer for the question key. The page's data handler supplies the completables
 * map, which drives preselection and enables submit, and the corrections map, which switches every
 * part to read-only correction mode when it is non-null.
 */
@file:JvmName("ListeningExamScreenKt")

package app.exercise

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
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
import app.locals.LocalDefaults
import app.settings.ColorPalette
import app.ui.arcade.AudioPlayerContent
import app.ui.components2.SubmitFooter
import app.ui.composables.CorrectionsSection
import app.ui.composables.TimerScreen
import app.ui.composables.showTitle
import app.ui.helpers.UiHelpers
import brirarel.ui.ExamSimulationAction
import brirarel.ui.ExamSimulationScreenState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import modifiers.conditional
import modifiers.shimmerPlaceholder

/**
 * Renders nothing when the resolved page is neither 1 nor 3 or its data is missing, and page
 * overrides state.currentPage when given. Submit and Reset both receive the one remembered timer
 * that is also passed to TimerScreen.
 */
@Composable
@JvmName("ListeningExamScreen")
fun ListeningExamScreen(
    page: Int? = null,
    state: ExamSimulationScreenState,
    color: Color,
    coroutineScope: CoroutineScope,
    scrollState: ScrollState,
    appNameAbbreviation: String,
    audioPlayerEffect: Flow<AudioPlayerEffect>,
    action: (ExamSimulationAction) -> Unit
) {

    // 1. Resolve page data based on which page (1 = extracts, 3 = multiple-choice)
    val targetPage = page ?: state.currentPage
    val examData = state.listeningExam
    // The elvis return ends composition here, so the later !! on listeningExam only runs when the
    // page data, and therefore listeningExam, exists.
    val rawData = when (targetPage) {
        1 -> examData?.extracts
        3 -> examData?.multipleChoice
        else -> null
    } ?: return

    // 2. Pull the stateful data out once, up front.
    val dataHandler = when (targetPage) {
        1 -> state.listeningExam!!.extractsDataHandler
        3 -> state.listeningExam!!.multipleChoiceDataHandler
        else -> null
    }
    val completables = dataHandler?.completablesMap ?: emptyMap()
    val correctionMap = dataHandler?.correctionsMap
    // A plain local, not state: it restarts at zero on every recomposition and only counts
    // questions within this pass.
    var counter = 0
    val timer = remember { mutableStateOf(0L) }
    val (topic, headline) = when (targetPage) {
        1 -> stringResource(R.string.topic_part_1_text) to stringResource(R.string.topic_part_1_heading)
        // For part 3 the subtitle is the data headline itself, while for part 1 that headline is
        // instead split into section texts between the questions below.
        3 -> stringResource(R.string.topic_part_3_headline) to rawData.headline
        else -> "" to ""
    }
    showTitle(
        title = topic,
        subtitle = headline
    )
    // A non-null corrections map means the part has been marked, so the timer and audio player are
    // replaced by the recorded total time and the corrections.
    if (correctionMap != null) {
        // --- A: Show corrections ---
        val time = when (targetPage) {
            1 -> state.listeningExam!!.extractsDataHandler.totalTime
            3 -> state.listeningExam!!.multipleChoiceDataHandler.totalTime
            else -> 0L
        }
        CorrectionsSection(
            rawData.title,
            correctionMap,
            time
        )
    } else {
        // --- B: Show timer ---
        TimerScreen(timer, rawData.title)
        // The string tells the player which part's audio it belongs to.
        AudioPlayerContent(
            state,
            audioPlayerEffect,
            if (targetPage == 1) "extracts" else "multiple-choice",
            color,
            action
        )
    }

    Spacer(Modifier.height(16.dp))
    // On part 1, unless appNameAbbreviation is "PET", a heading segment precedes every second
    // question. Splitting the headline on "//" gives one segment per pair, so with four questions,
    // counter 0 shows segment 0 and counter 2 shows segment 1.
    rawData.questions.forEach { (key, value) ->
        if (counter % 2 == 0 && (targetPage == 1 && appNameAbbreviation != "PET")) {
            Text(
                text = rawData.headline.split("//")[counter / 2],
                color = color,
                style = MaterialTheme.typography.bodyLarge
                    .copy(
                        fontSize = (state.fontIncrement.value + 20).sp,
                        fontWeight = FontWeight.Normal,
                        lineHeight = 26.sp,
                    ),
                modifier = Modifier
                    .shimmerPlaceholder(
                        visible = false
                    )
            )
            Spacer(Modifier.height(16.dp))
        }
        // The remembered lambda is keyed on the question key and action, so each card keeps a
        // stable callback that tags the chosen text with its own key.
        ExamQuestionCard(
            targetPage,
            state,
            key,
            value,
            rawData.choices,
            color = color,
            onAnswerSelected = remember(key, action) {
                { choice -> action(ExamSimulationAction.SelectAnswer(key, choice)) }
            }
        )
        Spacer(Modifier.height(24.dp))
        counter++
    }

    Spacer(Modifier.height(16.dp))
    // Submit turns on only when the number of answered questions equals the number of solutions,
    // for example 5 of 5. Because completables is a map, repeated answers to one key never raise
    // the count.
    val isSubmitEnabled = completables.size == rawData.solutions.size

    // Stable lambdas, recreated only when the action, the scope or the scroll state change
    val onSubmitClick = remember<() -> Unit>(coroutineScope, action, scrollState) {
        { action(ExamSimulationAction.Submit(timer, coroutineScope, scrollState)) }
    }

    val onClearClick = remember<() -> Unit>(coroutineScope, action, scrollState) {
        { action(ExamSimulationAction.Reset(timer, coroutineScope, scrollState)) }
    }

    // Render the state
    SubmitFooter(
        color,
        correctionMap,
        completables,
        state.fontIncrement,
        isSubmitEnabled,
        finishButtonTapped = onSubmitClick,
        resetButtonTapped = onClearClick
    )
}

/**
 * Shows one choice whose highlight is kept locally and reconciled with the outside only through
 * the two effects below. The index is 1-based, as ExamQuestionCard passes it.
 */
@Composable
@JvmName("ExamAnswerOption")
fun ExamAnswerOption(
    state: ExamSimulationScreenState,
    modifier: Modifier,
    selectedOption: Int,
    index: Int,
    option: String,
    isCompleted: Boolean,
    color: Color,
    correction: String?,
    onChoiceSelected: (Int) -> Unit
) {
    // 1. Single Source of Truth
    val isSelected = remember { mutableStateOf(isCompleted) }

    // 2. Keep the selection in sync with the completion state and the selected option.
    LaunchedEffect(isCompleted) {
        // The option starts selected if the stored answer equals it, and follows later changes of
        // that flag.
        isSelected.value = isCompleted
    }
    LaunchedEffect(selectedOption) {
        // A value of -1 means no choice has been tapped in this card yet. Once another option is
        // picked, this one is cleared, which keeps a single selection per question.
        if (selectedOption != -1 && selectedOption != index) {
            isSelected.value = false
        }
    }
    // The theme setting wins over the system setting, and only a null read falls back to the
    // system.
    val isDarkMode = LocalDefaults.localTheme.current.readDarkMode() ?: isSystemInDarkTheme()
    // 3. Simple Derivations
    val currentBackground = when {
        // Unselected options use the neutral background. For a selected one, a blank correction
        // marks an unanswered question, any other correction a wrong answer, and no correction
        // (before marking) the part color.
        !isSelected.value -> if (isDarkMode) ColorPalette.darkDefaultBackground else ColorPalette.defaultBackground
        correction?.isBlank() == true -> ColorPalette.emptyAnswerBackground
        correction != null -> ColorPalette.wrongAnswerBackground
        else -> color
    }
    val currentTextColor = when {
        isSelected.value -> Color.Unspecified
        // When not selected, text that matches the correction after normalizeKey, for example "B."
        // against "b", is shown in the correct-answer color.
        correction?.normalizeKey() == option.normalizeKey() -> ColorPalette.correctAnswerText
        else -> ColorPalette.defaultText(isDarkMode)
    }
    Box(
        modifier = modifier
            .clip(shape = RoundedCornerShape(10.dp))
            .fillMaxWidth()
            .background(currentBackground)
            .conditional(correction == null) {
                // The option is only clickable before marking. Tapping a selected option deselects
                // it locally without telling the parent, so the stored answer stays as it was.
                clickable {
                    // 4. Toggle the selection
                    isSelected.value = !isSelected.value
                    // Only notify the parent when the option gets selected
                    if (isSelected.value) onChoiceSelected(index)
                }
            }
            .padding(16.dp),
        contentAlignment = Alignment.TopStart
    ) {
        Row(
            Modifier.fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Icon(
                imageVector = UiHelpers.getDataUsageIcon(),
                contentDescription = null,
                modifier = Modifier.size(16.dp),
                tint = currentTextColor
            )
            Spacer(modifier = Modifier.width(8.dp))
            Text(
                text = option,
                color = currentTextColor,
                style = MaterialTheme.typography.bodyLarge.copy(
                    fontSize = (state.fontIncrement.value + MaterialTheme.typography.bodyLarge.fontSize.value).sp,
                    lineHeight = 24.sp
                )
            )
        }
    }
}

/**
 * Shows one question with its choices, reading the same page's data handler as
 * ListeningExamScreen. The answers map links a question number to its choices joined by "//".
 */
@Composable
fun ExamQuestionCard(
    page: Int?,
    state: ExamSimulationScreenState,
    number: String,
    question: String,
    answers: Map<String, String>,
    color: Color,
    onAnswerSelected: (String) -> Unit
) {
    // 1. Resolve the data handler of the page
    val targetPage = page ?: state.currentPage
    val dataHandler = when (targetPage) {
        1 -> state.listeningExam!!.extractsDataHandler
        3 -> state.listeningExam!!.multipleChoiceDataHandler
        else -> null
    }
    // 2. Extract map references for clean downstream lookups
    val completables = dataHandler?.completablesMap ?: emptyMap()
    val corrections = dataHandler?.correctionsMap
    // Holds the index of the option last tapped in this card, or -1 until one is tapped. It lives
    // only in composition and is not restored from completables.
    val selectedOption = remember { mutableStateOf(-1) }
    // 3. Render Question and choices
    Column {
        Text(
            text = "$number) $question",
            color = MaterialTheme.colorScheme.primary,
            style = MaterialTheme.typography.bodyLarge
                .copy(
                    fontSize = (state.fontIncrement.value + 20).sp,
                    fontWeight = FontWeight.Normal,
                    lineHeight = 26.sp,
                ),
            modifier = Modifier
                .shimmerPlaceholder(
                    visible = false
                )
        )
        // Choices come from answers[number], so a question with no entry there appears without
        // options.
        Spacer(Modifier.height(16.dp))

        // Iterate through each answer choice and map it to the option UI
        answers[number]?.split("//")?.forEachIndexed { index, option ->
            ExamAnswerOption(
                state = state,
                modifier = Modifier
                    .shimmerPlaceholder(
                        visible = false
                    ),
                selectedOption = selectedOption.value,
                index = index + 1,
                option = option,
                isCompleted = completables[number] == option,
                color = color,
                correction = corrections?.get(number),
                onChoiceSelected = remember(option, onAnswerSelected) {
                    { selected ->
                        selectedOption.value = selected
                        // Setting the index first lets the other options' LaunchedEffect clear
                        // their highlight. The parent receives the option text, not the index,
                        // which is also what completables is compared against.
                        onAnswerSelected(option)
                    }
                }
            )
            Spacer(Modifier.height(8.dp))
        }
    }
}

// Normalizes an answer for comparison: lowercase, without dots and slashes
fun String.normalizeKey(): String {
    // For example, "A/B." and "ab" both become "ab", so differences in case, dots or slashes
    // between the correction and the option text don't prevent a match.
    return lowercase()
        .replace(".", "")
        .replace("/", "")
}
