/*
 * Renders a listening exercise in Compose: a title and headline, then speaker cards (five, or two
 * tabs of five in task mode), then a footer to finish or retry. Each card shows a button that
 * opens the choice sheet, the chosen sentence with an unselect button, or the graded result once
 * corrections exist. Tapping a choose button sends ChooseAnswerTapped and shows the sheet. In the
 * sheet, each sentence is a ChoiceRow, and picking one sends SentenceSelected and hides the sheet.
 * Answers and corrections share speaker-number string keys, "1"-"5" in plain mode and "1"-"10"
 * across two tasks, and every answer change leaves through the action callback.
 */
@file:JvmName("ListeningExerciseComposablesKt")

package app.listening.ui

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.DeleteOutline
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.common.TaskTabRow as TabRow
import app.common.TitleWithSubtitle
import icons.CorrectIcon
import app.icons.SpeakerIcon
import app.icons.UnselectIcon
import icons.wrongIcon as WrongIcon
import app.locals.LocalDefaults
import app.settings.ColorPalette
import app.sheet.SheetController
import app.ui.components2.ExerciseButton as ActionButton
import app.ui.components2.ChoicesFooter
import app.ui.modifiers.shimmerEffect
import com.obletro.core_domain.exercises.ListeningExerciseDetailEntity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * One selectable sentence in the choice sheet. A selected row is drawn at half alpha and gains an
 * Unselect button, and tapping the row itself does nothing while it is selected, so the same
 * sentence cannot be picked twice from here.
 */
@Composable
fun ChoiceRow(
    text: String,
    isSelected: Boolean,
    isCorrecting: Boolean,
    fontSize: MutableState<Float>,
    onUnselect: () -> Unit,
    onSelect: () -> Unit
) {
    // An explicit dark-theme setting wins, and a null setting falls back to the system preference,
    // so the row colour follows the app theme before the device theme.
    val darkTheme = LocalDefaults.localTheme.current.darkTheme ?: isSystemInDarkTheme()
    val backgroundColor = if (darkTheme) ColorPalette.surfaceSelected else ColorPalette.surface

    Box(
        modifier = Modifier
            .clip(RoundedCornerShape(10.dp))
            .shimmerEffect(isCorrecting)
            .fillMaxWidth()
            .background(backgroundColor)
            .clickable { if (!isSelected) onSelect() }
            .padding(16.dp),
        contentAlignment = Alignment.CenterStart
    ) {
        Column {
            val alpha = if (isSelected) 0.5f else 1f
            // The user's font increment is added on top of the theme's font size
            Text(
                text = text,
                color = MaterialTheme.colorScheme.primary.copy(alpha = alpha),
                style = MaterialTheme.typography.bodyMedium.copy(
                    fontSize = (fontSize.value + MaterialTheme.typography.bodyMedium.fontSize.value).sp,
                    lineHeight = 24.sp
                )
            )
            // The button shares the font increment with the sentence text, so both scale together
            // when the user changes text size.
            if (isSelected) {
                Spacer(modifier = Modifier.height(8.dp))
                ActionButton(
                    modifier = Modifier,
                    icon = UnselectIcon,
                    text = "Unselect",
                    textStyle = MaterialTheme.typography.labelSmall,
                    fontIncrement = fontSize,
                    filled = false,
                    backgroundColor = ColorPalette.error,
                    borderColor = ColorPalette.error,
                    onClick = { onUnselect() },
                    height = 32.dp
                )
            }
        }
    }
}

/**
 * Sheet body listing the sentences a speaker can be matched with. It returns before drawing
 * anything if either the exercise data or the matching data is null. Selecting a sentence sends
 * SentenceSelected and closes the sheet in one tap.
 */
@Composable
@JvmName("ListeningMatchingBottomSheetContent")
fun ColumnScope.ListeningMatchingBottomSheetContent(
    state: ListeningExerciseScreenState,
    sheetState: SheetController,
    mainScrollState: ScrollState,
    color: Color,
    coroutineScope: CoroutineScope,
    action: (ExerciseAction) -> Unit
) {
    val scrollState = rememberScrollState()
    // These early returns happen before any content is emitted, so while data is still loading the
    // sheet shows nothing rather than a partial list.
    val exerciseData = state.data ?: return
    val matchingData = state.listeningMatchingData ?: return

    val currentTask = matchingData.currentTask
    // The current task picks the sentence pool: 1 uses sentences1, 2 uses sentences2, and null or
    // any other number falls back to sentences. For example, currentTask = 2 lists sentences2.
    val sentences = when (currentTask) {
        1 -> exerciseData.sentences1
        2 -> exerciseData.sentences2
        else -> exerciseData.sentences
    }

    // The task prefix appears only in task mode, e.g. "Speaker 3" for plain exercises versus "Task
    // 1 - Speaker 3".
    TitleWithSubtitle(
        title = if (currentTask == null) "Speaker ${matchingData.currentSpeaker}" else "Task $currentTask - Speaker ${matchingData.currentSpeaker}",
        subtitle = "Choose from the list, what different groups are mentioned."
    )

    Column(
        modifier = Modifier.verticalScroll(scrollState)
    ) {
        for (sentence in sentences) {
            // This checks the values of every stored answer, so a sentence already given to any
            // speaker, in either task, shows as selected. Matching is by string equality, so
            // identical text in two places counts as one choice.
            val isSelected = state.completableExerciseItems.values.contains(sentence)
            ChoiceRow(
                text = sentence,
                isSelected = isSelected,
                isCorrecting = state.isCorrectingExercise,
                fontSize = state.fontIncrement,
                onUnselect = { action(MatchingUnselected(sentence)) },
                onSelect = {
                    action(SentenceSelected(sentence))
                    coroutineScope.launch { sheetState.hide() }
                }
            )
            Spacer(modifier = Modifier.height(16.dp))
        }

        Spacer(modifier = Modifier.height(16.dp))
        // Closing only hides the sheet and sends no action, so any selections already made stay as
        // they are.
        ActionButton(
            modifier = Modifier.fillMaxWidth(),
            text = if (currentTask == null) "Close Choices" else "Close Task $currentTask Choices",
            textStyle = MaterialTheme.typography.labelSmall.copy(
                fontWeight = FontWeight.Medium,
                letterSpacing = 1.sp
            ),
            fontIncrement = state.fontIncrement,
            filled = true,
            backgroundColor = ColorPalette.buttonBackground,
            borderColor = ColorPalette.buttonBackground,
            onClick = { coroutineScope.launch { sheetState.hide() } },
            contentColor = Color.White,
            height = 68.dp
        )
        Spacer(modifier = Modifier.height(32.dp))
    }
}


/**
 * Top-level exercise body. isTask switches between the two-tab task layout and the single
 * five-speaker list. Both layouts read the same answer and correction maps from the screen state,
 * and this function also decides whether the finish button is enabled.
 */
@Composable
@JvmName("ListeningExerciseContent")
fun ListeningExerciseContent(
    data: ListeningExerciseDetailEntity,
    screenState: ListeningExerciseScreenState,
    isTask: Boolean,
    color: Color,
    coroutineScope: CoroutineScope,
    scrollState: ScrollState,
    sheetState: SheetController,
    action: (ExerciseAction) -> Unit
) {
    Column(
        modifier = Modifier.padding(horizontal = 16.dp)
    ) {
        Text(
            text = data.title,
            color = MaterialTheme.colorScheme.primary,
            fontSize = (screenState.fontIncrement.value + MaterialTheme.typography.headlineMedium.fontSize.value).sp,
            maxLines = 1,
            style = MaterialTheme.typography.headlineMedium.copy(fontWeight = FontWeight.Bold)
        )
        Spacer(modifier = Modifier.height(8.dp))
        Text(
            text = data.headline,
            color = MaterialTheme.colorScheme.primary,
            fontSize = (screenState.fontIncrement.value + MaterialTheme.typography.bodyMedium.fontSize.value).sp,
            style = MaterialTheme.typography.bodyMedium
        )
        Spacer(modifier = Modifier.height(24.dp))

        // Maps a speaker key string to the sentence chosen for it, and it is passed unchanged to
        // the list, the enablement check and the footer.
        val selectedIndices = screenState.completableExerciseItems

        if (isTask) {
            TaskSpeakerChoicesList(
                data = data,
                color = color,
                fontSize = screenState.fontIncrement,
                isCorrecting = screenState.isCorrectingExercise,
                correctionsMap = screenState.correctionsMap,
                selectedIndices = selectedIndices,
                coroutineScope = coroutineScope,
                scrollState = scrollState,
                sheetState = sheetState,
                action = action
            )
        } else {
            SpeakerChoicesList(
                data = data,
                color = color,
                fontSize = screenState.fontIncrement,
                isCorrecting = screenState.isCorrectingExercise,
                correctionsMap = screenState.correctionsMap,
                selectedIndices = selectedIndices,
                coroutineScope = coroutineScope,
                scrollState = scrollState,
                sheetState = sheetState,
                action = action
            )
        }

        Spacer(modifier = Modifier.height(16.dp))

        // Two tasks of five speakers each have ten answers; otherwise every solution needs an answer
        val isFinishEnabled = if (isTask) {
            // For example, after nine answers spread across both tabs, finish stays disabled until
            // the tenth is chosen.
            selectedIndices.size == 10
        } else {
            // Plain mode reads solutions from screenState.data rather than the data parameter. If
            // solutions are null, finish stays disabled, and with five solutions exactly five
            // answers are required.
            val solutions = screenState.data?.solutions
            solutions != null && selectedIndices.size == solutions.size
        }

        // Finishing passes a TreeMap copy of the answers, so the action gets keys in sorted string
        // order ("1", "10", "2", ...) and is unaffected by later edits to the live map. Both
        // finish and reset scroll back to the top after sending their action.
        ChoicesFooter(
            color,
            screenState.correctionsMap,
            selectedIndices,
            screenState.fontIncrement,
            isFinishEnabled,
            finishButtonTapped = {
                action(FinishExerciseAction(java.util.TreeMap(screenState.completableExerciseItems)))
                coroutineScope.launch { scrollState.animateScrollTo(0) }
            },
            resetButtonTapped = {
                action(TabAction.RETRY)
                coroutineScope.launch { scrollState.animateScrollTo(0) }
            }
        )
    }
}

/**
 * One speaker card whose body depends on two inputs, checked in order. With no selected choice it
 * shows a choose button; with a choice and a correction it shows the graded result; with a choice
 * and no correction it shows the choice plus an unselect button. With no choice but a correction
 * present, the header icon shows the result while the body still offers the choose button.
 */
@Composable
@JvmName("SpeakerChoiceItem")
fun SpeakerChoiceItem(
    task: Int?,
    speaker: Int,
    fontSize: MutableState<Float>,
    isCorrecting: Boolean,
    correction: String?,
    selectedChoice: String?,
    color: Color,
    onSelectRequestedThunk: () -> Unit,
    onUnselectRequested: () -> Unit
) {
    val darkTheme = LocalDefaults.localTheme.current.darkTheme ?: isSystemInDarkTheme()
    // An empty correction means the chosen answer was right
    val icon = if (correction != null) {
        if (correction.isEmpty()) CorrectIcon else WrongIcon
    } else {
        SpeakerIcon
    }
    // Only used once a correction exists: an empty correction gives the correct colour, and any
    // other text gives the error colour.
    val resultColor = if (correction != null && correction.isEmpty()) ColorPalette.correct else ColorPalette.error

    Column(
        modifier = Modifier
            .shimmerEffect(isCorrecting)
            .fillMaxWidth()
            .background(ColorPalette.cardBackground(darkTheme), RoundedCornerShape(16.dp))
            .padding(horizontal = 16.dp, vertical = 24.dp)
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Column {
                Text(
                    text = "Speaker $speaker",
                    color = MaterialTheme.colorScheme.primary,
                    style = MaterialTheme.typography.headlineSmall.copy(
                        fontSize = (fontSize.value + MaterialTheme.typography.headlineSmall.fontSize.value).sp,
                        fontWeight = FontWeight.Bold
                    )
                )
                if (task != null) {
                    Spacer(modifier = Modifier.height(8.dp))
                    Text(
                        text = "Task $task",
                        color = color.copy(alpha = 0.5f),
                        style = MaterialTheme.typography.bodySmall.copy(
                            fontSize = (fontSize.value + MaterialTheme.typography.bodySmall.fontSize.value).sp
                        )
                    )
                }
            }
            // Before correction the icon is a speaker tinted with the exercise colour; afterwards
            // it becomes a correct or wrong mark in the result colour.
            Icon(
                imageVector = icon,
                contentDescription = null,
                modifier = Modifier.size(28.dp).shimmerEffect(isCorrecting),
                tint = if (correction == null) color else resultColor
            )
        }

        Spacer(modifier = Modifier.height(16.dp))

        // The selection is tested before the correction, so an unanswered speaker always gets the
        // choose button, even after grading.
        if (selectedChoice == null) {
            ActionButton(
                modifier = Modifier.fillMaxWidth(),
                text = "Choose for Speaker $speaker",
                isLoading = false,
                fontIncrement = fontSize,
                filled = false,
                backgroundColor = color,
                borderColor = color,
                onClick = { onSelectRequestedThunk() }
            )
        } else if (correction != null) {
            // A blank correction means the answer was right and shows it in the correct colour.
            // Otherwise the chosen answer is struck through in red, with the correction shown
            // beneath in the solution colour.
            if (correction.isBlank()) {
                Text(
                    text = selectedChoice,
                    color = ColorPalette.correct,
                    fontWeight = FontWeight.SemiBold,
                    style = MaterialTheme.typography.titleLarge.copy(
                        fontSize = (fontSize.value + MaterialTheme.typography.titleLarge.fontSize.value).sp
                    )
                )
            } else {
                Text(
                    text = selectedChoice,
                    color = ColorPalette.error,
                    fontWeight = FontWeight.SemiBold,
                    textDecoration = TextDecoration.LineThrough,
                    style = MaterialTheme.typography.titleLarge.copy(
                        fontSize = (fontSize.value + MaterialTheme.typography.titleLarge.fontSize.value).sp
                    )
                )
                Spacer(modifier = Modifier.height(8.dp))
                Text(
                    text = correction,
                    color = ColorPalette.solution,
                    fontWeight = FontWeight.SemiBold,
                    style = MaterialTheme.typography.titleLarge.copy(
                        fontSize = (fontSize.value + MaterialTheme.typography.titleLarge.fontSize.value).sp
                    )
                )
            }
        } else {
            Text(
                text = selectedChoice,
                color = color,
                fontWeight = FontWeight.SemiBold,
                style = MaterialTheme.typography.titleLarge.copy(
                    fontSize = (fontSize.value + MaterialTheme.typography.titleLarge.fontSize.value).sp
                )
            )
            Spacer(modifier = Modifier.height(8.dp))
            ActionButton(
                icon = Icons.Outlined.DeleteOutline,
                text = "Unselect for Speaker $speaker",
                isLoading = false,
                textStyle = MaterialTheme.typography.bodySmall,
                fontIncrement = fontSize,
                filled = false,
                backgroundColor = ColorPalette.error,
                borderColor = ColorPalette.error,
                onClick = { onUnselectRequested() },
                height = 36.dp,
            )
        }
    }
}

/**
 * Plain-mode list of exactly five speakers keyed "1" to "5", whatever the exercise data holds.
 * Tapping choose sends ChooseAnswerTapped with a null task before showing the sheet, and
 * unselecting sends the speaker key as a string.
 */
@Composable
@JvmName("SpeakerChoicesList")
fun SpeakerChoicesList(
    data: ListeningExerciseDetailEntity,
    color: Color,
    fontSize: MutableState<Float>,
    isCorrecting: Boolean,
    correctionsMap: Map<String, String>?,
    selectedIndices: Map<String, String>,
    coroutineScope: CoroutineScope,
    scrollState: ScrollState,
    sheetState: SheetController,
    action: (ExerciseAction) -> Unit
) {
    // Speaker numbers are 1-based, e.g. i = 0 is speaker 1 and key "1", and the same key is used
    // to look up the correction and the stored answer.
    for (i in 0 until 5) {
        val speaker = i + 1
        SpeakerChoiceItem(
            task = null,
            speaker = speaker,
            fontSize = fontSize,
            isCorrecting = isCorrecting,
            correction = correctionsMap?.get(speaker.toString()),
            selectedChoice = selectedIndices[speaker.toString()],
            color = color,
            onSelectRequestedThunk = {
                action(ChooseAnswerTapped(i + 1, null))
                sheetState.show()
            },
            onUnselectRequested = { action(OnAnswerUnselected((i + 1).toString())) }
        )
        Spacer(modifier = Modifier.height(16.dp))
    }
}


@Composable
@JvmName("TaskSpeakerChoicesList")
fun TaskSpeakerChoicesList(
    data: ListeningExerciseDetailEntity,
    color: Color,
    fontSize: MutableState<Float>,
    isCorrecting: Boolean,
    correctionsMap: Map<String, String>?,
    selectedIndices: Map<String, String>,
    coroutineScope: CoroutineScope,
    scrollState: ScrollState,
    sheetState: SheetController,
    action: (ExerciseAction) -> Unit
) {
    // The tab index is remembered locally, starting at the first task, so it survives
    // recomposition but not leaving the composition, and the screen state never sees it.
    val selectedTabIndex = remember { mutableIntStateOf(0) }
    TabRow(
        color = color,
        selectedTabIndex = selectedTabIndex.intValue,
        onTabSelected = { selectedTabIndex.intValue = it }
    )
    Spacer(modifier = Modifier.height(24.dp))
    // Tab 0 shows subtitle1 and any other tab shows subtitle2.
    Text(
        text = if (selectedTabIndex.intValue == 0) data.subtitle1 else data.subtitle2,
        color = color,
        fontSize = (fontSize.value + MaterialTheme.typography.bodyMedium.fontSize.value).sp,
        fontStyle = FontStyle.Italic,
        style = MaterialTheme.typography.bodyMedium
    )
    Spacer(modifier = Modifier.height(24.dp))

    // The first task uses keys 1-5, the second task keys 6-10
    for (i in 0 until 5) {
        // Each card shows speakers 1-5 but reads the combined key. For example, on the second tab,
        // i = 2 is Task 2, Speaker 3, and uses key "8" for both its answer and its correction.
        SpeakerChoiceItem(
            task = selectedTabIndex.intValue + 1,
            speaker = i + 1,
            fontSize = fontSize,
            isCorrecting = isCorrecting,
            correction = if (selectedTabIndex.intValue == 0) correctionsMap?.get((i + 1).toString()) else correctionsMap?.get((i + 6).toString()),
            selectedChoice = if (selectedTabIndex.intValue == 0) selectedIndices[(i + 1).toString()] else selectedIndices[(i + 6).toString()],
            color = color,
            onSelectRequestedThunk = {
                action(ChooseAnswerTapped(i + 1, selectedTabIndex.intValue + 1))
                sheetState.show()
            },
            onUnselectRequested = {
                action(OnAnswerUnselected((if (selectedTabIndex.intValue == 0) i + 1 else i + 6).toString()))
            }
        )
        Spacer(modifier = Modifier.height(16.dp))
    }
}
