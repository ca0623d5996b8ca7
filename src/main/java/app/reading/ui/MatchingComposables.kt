/*
 * Renders a reading matching exercise in Compose: PeopleMatchingContent lists each person with the
 * text key chosen for them, and MatchingBottomSheetContent lists the texts to pick from in a
 * sheet. Picking takes two steps. A person card's choose button sends OnMatchingButtonTapped and
 * shows the sheet. A text's select card in the sheet then sends OnMatchingAnswerTextSelected and
 * hides the sheet. Both views read the same ReadingExerciseScreenState, where completablesMap maps
 * person keys to chosen text keys and correctionsMap, once present, switches the person cards to
 * their corrected look. The composables only emit ExerciseAction values, so every state change
 * happens in the action handler, and each text size adds exercise.fontIncrement to the theme size.
 */
@file:JvmName("MatchingComposables")

package app.reading.ui

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.background
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.common.TitleWithSubtitle
import reading.exercise.ExerciseAction
import reading.exercise.FinishExerciseButtonTapped
import reading.exercise.OnMatchingAnswerTextSelected
import reading.exercise.OnMatchingAnswerUnselectButtonTapped
import reading.exercise.OnMatchingButtonTapped
import reading.exercise.OnMatchingUnselectButtonTapped
import reading.exercise.ReadingTimer
import reading.exercise.ReadingExerciseScreenState
import app.ui.components2.CloseButtonData
import app.ui.components2.outlinedInfoCard
import app.ui.components2.ChoicesFooter
import com.obletro.core_domain.exercises.ReadingExerciseDetailEntity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import app.ui.helpers.UiHelpers.getDeleteOutlineIcon
import app.ui.helpers.UiHelpers.getStarIcon
import icons.getCloseIcon
import app.ui.modifier.shimmer
import settings.LocalThemeSettings
import app.sheet.SheetController
import theme.CorrectColor
import theme.SolutionColor
import theme.WrongColor
import theme.cardBackground
import theme.selectedCardBackground

/**
 * Matching item card: key, text, correction icon and the chosen answer or its choice slot.
 */
@Composable
@JvmName("MatchItemCard")
fun MatchItemCard(
    key: String,
    color: Color,
    value: String,
    isBeingCorrected: Boolean,
    label: String?,
    answer: String?,
    texts: Map<String, String>,
    scale: MutableState<Float>,
    onClick: () -> Unit,
    onLongClick: () -> Unit
) {
    // The theme setting wins when it is set; a null setting falls back to the system dark mode,
    // and the result only picks the card background colour.
    val isDarkTheme = LocalThemeSettings.current.darkTheme ?: isSystemInDarkTheme()
    // An empty correction marks a right answer
    val icon = if (answer != null) {
        // Star for a right answer and delete-outline for a wrong one; while answer is null (no
        // correction yet) no icon is drawn at all.
        if (answer.isEmpty()) getStarIcon() else getDeleteOutlineIcon()
    } else null
    // Colour shared by both corrected branches below: CorrectColor only when answer is the empty
    // string, otherwise WrongColor; before correction the value is computed but no branch uses it.
    val correctedColor = if (answer != null && answer.isEmpty()) CorrectColor else WrongColor

    // Shimmer comes first in the chain, so it spans the whole padded, rounded card while
    // isBeingCorrected is true.
    Column(
        modifier = Modifier
            .shimmer(isBeingCorrected)
            .padding(horizontal = 8.dp)
            .fillMaxWidth()
            .background(cardBackground(isDarkTheme), RoundedCornerShape(16.dp))
            .padding(16.dp)
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceEvenly,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Example: if the theme's headlineSmall is 24sp and scale holds 2f, the key renders at
            // 26sp; the same base-plus-scale rule sizes every text in this file, so changing scale
            // resizes the whole card.
            Text(
                text = key,
                color = MaterialTheme.colorScheme.primary,
                style = MaterialTheme.typography.headlineSmall.copy(
                    fontSize = (MaterialTheme.typography.headlineSmall.fontSize.value + scale.value).sp,
                    fontWeight = FontWeight.ExtraLight
                )
            )
            // The icon slot exists only after correction; before that the row holds just the key.
            if (icon != null) {
                Icon(
                    imageVector = icon,
                    contentDescription = null,
                    modifier = Modifier
                        .size(28.dp)
                        .shimmer(isBeingCorrected),
                    tint = correctedColor
                )
            }
        }
        Spacer(modifier = Modifier.height(16.dp))
        Text(
            text = value,
            color = MaterialTheme.colorScheme.primary,
            style = MaterialTheme.typography.bodyMedium.copy(
                fontSize = (MaterialTheme.typography.bodyMedium.fontSize.value + scale.value).sp
            )
        )
        Spacer(modifier = Modifier.height(16.dp))
        // Three states: with no correction the interactive choice slot shows; with a right answer
        // the chosen text key and its text show; with a wrong one both are struck through and the
        // solution follows.
        when {
            // label is the chosen text key or null, which decides whether ChoiceSlot shows a
            // choose button or the choice with its buttons; the card's own key becomes the slot
            // caption.
            answer == null -> ChoiceSlot(
                label = key,
                color = color,
                choice = label,
                scale = scale,
                onClick = onClick,
                onLongClick = onLongClick
            )

            answer.isBlank() -> {
                Spacer(modifier = Modifier.height(8.dp))
                Text(
                    text = label ?: "",
                    color = correctedColor,
                    style = MaterialTheme.typography.headlineSmall.copy(
                        fontSize = (MaterialTheme.typography.headlineSmall.fontSize.value + scale.value).sp,
                        fontWeight = FontWeight.ExtraLight
                    )
                )
                Spacer(modifier = Modifier.height(8.dp))
                // texts maps text keys to their content; a null label or a key missing from the
                // map gives an empty line instead of failing.
                Text(
                    text = texts[label] ?: "",
                    color = correctedColor,
                    style = MaterialTheme.typography.bodyMedium.copy(
                        fontSize = (MaterialTheme.typography.bodyMedium.fontSize.value + scale.value).sp
                    )
                )
            }

            else -> {
                // Wrong choice crossed out, followed by the right one
                Spacer(modifier = Modifier.height(8.dp))
                Text(
                    text = label ?: "",
                    color = correctedColor,
                    textDecoration = TextDecoration.LineThrough,
                    style = MaterialTheme.typography.headlineSmall.copy(
                        fontSize = (MaterialTheme.typography.headlineSmall.fontSize.value + scale.value).sp,
                        fontWeight = FontWeight.ExtraLight
                    )
                )
                Spacer(modifier = Modifier.height(8.dp))
                Text(
                    text = texts[label] ?: "",
                    color = correctedColor,
                    textDecoration = TextDecoration.LineThrough,
                    style = MaterialTheme.typography.bodyMedium.copy(
                        fontSize = (MaterialTheme.typography.bodyMedium.fontSize.value + scale.value).sp
                    )
                )
                Spacer(modifier = Modifier.height(8.dp))
                // In this branch answer holds the correct text key, shown with its text in
                // SolutionColor and without strike-through so it stands apart from the wrong
                // choice.
                Text(
                    text = answer,
                    color = SolutionColor,
                    style = MaterialTheme.typography.headlineSmall.copy(
                        fontSize = (MaterialTheme.typography.headlineSmall.fontSize.value + scale.value).sp,
                        fontWeight = FontWeight.ExtraLight
                    )
                )
                Spacer(modifier = Modifier.height(8.dp))
                Text(
                    text = texts[answer] ?: "",
                    color = SolutionColor,
                    style = MaterialTheme.typography.bodyMedium.copy(
                        fontSize = (MaterialTheme.typography.bodyMedium.fontSize.value + scale.value).sp
                    )
                )
            }
        }
    }
}

/**
 * Card for one text in the picking sheet, showing the text key and content, then either a select
 * card or the person key that already holds this text plus an Unselect button. The select card
 * runs onLongClick and Unselect runs onClick, so the caller decides what each does.
 */
@Composable
@JvmName("SelectedMatchItem")
fun SelectedMatchItem(
    key: String,
    color: Color,
    value: String,
    label: String,
    isBeingCorrected: Boolean,
    answer: String?,
    correction: String?,
    scale: MutableState<Float>,
    onClick: () -> Unit,
    onLongClick: () -> Unit
) {
    val isDarkTheme = LocalThemeSettings.current.darkTheme ?: isSystemInDarkTheme()
    // The highlighted background appears only for a taken text in dark theme; in light theme taken
    // and free texts share cardBackground.
    val finalColor = when (answer != null && isDarkTheme) {
        true -> selectedCardBackground(isDarkTheme)
        false -> cardBackground(isDarkTheme)
    }

    Column(
        modifier = Modifier
            .shimmer(isBeingCorrected)
            .padding(horizontal = 8.dp)
            .fillMaxWidth()
            .background(finalColor, RoundedCornerShape(16.dp))
            .padding(16.dp)
    ) {
        Text(
            text = key,
            color = MaterialTheme.colorScheme.primary,
            style = MaterialTheme.typography.headlineSmall.copy(
                fontSize = (MaterialTheme.typography.headlineSmall.fontSize.value + scale.value).sp,
                fontWeight = FontWeight.ExtraLight
            )
        )
        Spacer(modifier = Modifier.height(16.dp))
        Text(
            text = value,
            color = MaterialTheme.colorScheme.primary,
            style = MaterialTheme.typography.bodyMedium.copy(
                fontSize = (MaterialTheme.typography.bodyMedium.fontSize.value + scale.value).sp
            )
        )
        Spacer(modifier = Modifier.height(16.dp))

        // A null answer means no person holds this text yet, so the card offers selection, and
        // tapping it runs onLongClick.
        if (answer == null) outlinedInfoCard(
            modifier = Modifier.fillMaxWidth(),
            text = label,
            fontSizeIncrement = scale,
            enabled = true,
            borderColor = color,
            textColor = color,
            onClick = { onLongClick() }
        )
        else {
            // answer here is the person key that holds this text, shown in the exercise colour.
            Text(
                text = "Selected for $answer",
                color = color,
                style = MaterialTheme.typography.headlineSmall.copy(
                    fontSize = (MaterialTheme.typography.headlineSmall.fontSize.value + scale.value).sp,
                    fontWeight = FontWeight.ExtraLight
                )
            )
            Spacer(modifier = Modifier.height(8.dp))

            // Unselect releases this text through onClick; it is only offered once the text is
            // taken.
            outlinedInfoCard(
                modifier = Modifier,
                icon = getCloseIcon(),
                text = "Unselect",
                textStyle = MaterialTheme.typography.labelSmall,
                fontSizeIncrement = scale,
                enabled = true,
                borderColor = WrongColor,
                textColor = WrongColor,
                onClick = { onClick() },
                shape = androidx.compose.foundation.shape.RoundedCornerShape(32.dp)
            )
        }
    }
}

/**
 * Sheet body listing every text as a SelectedMatchItem, followed by the shared ChoicesFooter.
 * Selecting a text sends its key and hides the sheet in a coroutine, because hide suspends and
 * cannot run in the click handler itself.
 */
@Composable
@JvmName("MatchingBottomSheetContent")
fun ColumnScope.MatchingBottomSheetContent(
    exercise: ReadingExerciseScreenState,
    sheetController: SheetController,
    mainScrollState: ScrollState,
    color: Color,
    coroutineScopeHolder: CoroutineScope,
    action: (ExerciseAction) -> Unit
) {
    // The sheet keeps its own scroll position, separate from the main screen, and finish and retry
    // reset it to the top.
    val sS = rememberScrollState()
    // Any exercise other than Matching renders nothing in the sheet.
    val matching = exercise.exercise as? ReadingExerciseDetailEntity.Matching ?: return

    // True once the number of chosen entries equals the number of solutions; for example 5 choices
    // against 5 solutions enables it, 4 does not. It is passed to the footer as allCorrect.
    val isEnabled = exercise.completablesMap.size == matching.matchingSolutions.size

    TitleWithSubtitle(
        title = "Choose for ${exercise.exerciseTitle}",
        subtitle = "Choose the best match for ${exercise.exerciseTitle}"
    )

    Column(
        modifier = Modifier
            .verticalScroll(sS)
    ) {
        // Texts appear in the iteration order of matching.texts; the person side is not listed
        // here.
        matching.texts.forEach { (key, value) ->
            val label = if (exercise.completablesMap.values.contains(key)) exercise.firstKeyFor(key) else null
            // Looked up by this text's key; it stays null while correctionsMap itself is null.
            val answer = exercise.correctionsMap?.get(key)

            // label in this call is the fixed select caption, while answer carries the person key
            // holding this text, or null when no person has chosen it.
            SelectedMatchItem(
                key = key,
                color = color,
                value = value,
                label = "Select for ${exercise.exerciseTitle}",
                isBeingCorrected = exercise.isBeingCorrected,
                answer = label,
                correction = answer,
                scale = exercise.fontIncrement,
                onClick = { action(OnMatchingAnswerUnselectButtonTapped(key)) },
                onLongClick = {
                    action(OnMatchingAnswerTextSelected(key))
                    coroutineScopeHolder.launch { sheetController.hide() }
                }
            )
            Spacer(modifier = Modifier.height(16.dp))
        }

        Spacer(modifier = Modifier.height(16.dp))

        // The finish action receives a TreeMap copy of completablesMap, so the handler gets the
        // choices sorted by person key and detached from the live map.
        ChoicesFooter(
            buttonColor = color,
            correctScore = exercise.correctionsMap,
            completablesMap = exercise.completablesMap,
            fontSizeIncrement = exercise.fontIncrement,
            allCorrect = isEnabled,
            closeButtonData = CloseButtonData {
                // Closing only hides the sheet; current selections stay as they are.
                coroutineScopeHolder.launch { sheetController.hide() }
            },
            finishButtonTapped = {
                action(FinishExerciseButtonTapped(java.util.TreeMap(exercise.completablesMap)))
                coroutineScopeHolder.launch {
                    // These run in order inside one coroutine: the sheet hides first, then the
                    // sheet list and the main screen both scroll back to the top.
                    sheetController.hide()
                    sS.scrollTo(0)
                    mainScrollState.scrollTo(0)
                }
            },
            resetButtonTapped = {
                action(ExerciseAction.Retry)
                coroutineScopeHolder.launch { sS.scrollTo(0) }
            }
        )
    }
}


/**
 * Main exercise view with the reading timer, one MatchItemCard per person and the footer. Choosing
 * on a card records the person with OnMatchingButtonTapped and opens the sheet where the text is
 * picked.
 */
@Composable
@JvmName("PeopleMatchingContent")
fun PeopleMatchingContent(
    exercise: ReadingExerciseScreenState,
    timerState: MutableState<Int?>,
    scrollState: ScrollState,
    coroutineScopeHolder: CoroutineScope,
    sheetController: SheetController,
    color: Color,
    action: (ExerciseAction) -> Unit
) {
    // Any exercise other than Matching renders nothing here, not even the timer.
    val matching = exercise.exercise as? ReadingExerciseDetailEntity.Matching ?: return

    // Same all-answered rule as the sheet: choice count equal to solution count, passed to the
    // footer as allCorrect.
    val isEnabled = exercise.completablesMap.size == matching.matchingSolutions.size

    Column(
    ) {
        // Timer
        ReadingTimer(
            Modifier,
            viewModel = exercise,
            timerState = timerState
        )

        // For each person the chosen text key comes from completablesMap and the correction from
        // correctionsMap, both keyed by the person key.
        matching.people.forEach { (key, value) ->
            val text = exercise.completablesMap[key]
            // Stays null until correctionsMap exists, which keeps the card in its interactive,
            // uncorrected state.
            val correctedText = exercise.correctionsMap?.get(key)

            // Choose and Choose Another call onLongClick, which records the person and shows the
            // sheet; Unselect calls onClick to clear only this person's choice.
            MatchItemCard(
                key = key,
                color = color,
                value = value,
                isBeingCorrected = exercise.isBeingCorrected,
                label = text,
                answer = correctedText,
                texts = matching.texts,
                scale = exercise.fontIncrement,
                onClick = { action(OnMatchingUnselectButtonTapped(key)) },
                onLongClick = {
                    action(OnMatchingButtonTapped(key))
                    coroutineScopeHolder.launch { sheetController.show() }
                }
            )
            Spacer(modifier = Modifier.height(16.dp))
        }
        Spacer(modifier = Modifier.height(32.dp))

        // Unlike the sheet footer there is no close button; finish and retry each send their
        // action and then scroll this screen back to the top.
        ChoicesFooter(
            buttonColor = color,
            correctScore = exercise.correctionsMap,
            completablesMap = exercise.completablesMap,
            fontSizeIncrement = exercise.fontIncrement,
            allCorrect = isEnabled,
            finishButtonTapped = {
                action(FinishExerciseButtonTapped(java.util.TreeMap(exercise.completablesMap)))
                coroutineScopeHolder.launch { scrollState.scrollTo(0) }
            },
            resetButtonTapped = {
                action(ExerciseAction.Retry)
                coroutineScopeHolder.launch { scrollState.scrollTo(0) }
            }
        )
    }
}

/**
 * Choice slot of a matching item: a choose button, or the choice with unselect and choose-another buttons.
 */
@Composable
@JvmName("ChoiceSlot")
fun ChoiceSlot(
    label: String,
    color: Color,
    choice: String?,
    scale: MutableState<Float>,
    onClick: () -> Unit,
    onLongClick: () -> Unit
) {
    // Only the empty-slot card stretches to full width; the two buttons in the filled state size
    // to their content.
    val composableModifier = Modifier.fillMaxWidth()

    // A null choice means no text is picked for this item yet, so only the choose card shows.
    if (choice == null)
        outlinedInfoCard(
            modifier = composableModifier,
            text = "Choose for $label",
            fontSizeIncrement = scale,
            enabled = true,
            borderColor = color,
            textColor = color,
            onClick = { onLongClick() }
        ) else {
        Text(
            text = choice,
            color = color,
            style = MaterialTheme.typography.headlineSmall.copy(
                fontSize = (MaterialTheme.typography.headlineSmall.fontSize.value + scale.value).sp,
                fontWeight = FontWeight.ExtraLight
            )
        )
        Spacer(modifier = Modifier.height(8.dp))
        // The fixed 42dp row, with fillMaxHeight on both buttons, gives Unselect and Choose
        // Another the same height even though one has an icon.
        Row(modifier = Modifier.height(42.dp)) {
            outlinedInfoCard(
                modifier = Modifier.fillMaxHeight(),
                icon = getCloseIcon(),
                text = "Unselect",
                textStyle = MaterialTheme.typography.labelSmall,
                fontSizeIncrement = scale,
                enabled = true,
                borderColor = WrongColor,
                textColor = WrongColor,
                onClick = { onClick() },
                shape = androidx.compose.foundation.shape.RoundedCornerShape(32.dp)
            )
            Spacer(modifier = Modifier.width(4.dp))
            // Choose Another runs the same onLongClick as the empty-slot card, so picking again
            // follows the same path as the first pick.
            outlinedInfoCard(
                modifier = Modifier.fillMaxHeight(),
                text = "Choose Another",
                textStyle = MaterialTheme.typography.labelSmall,
                fontSizeIncrement = scale,
                enabled = true,
                borderColor = color,
                textColor = color,
                onClick = { onLongClick() },
                shape = androidx.compose.foundation.shape.RoundedCornerShape(32.dp)
            )
        }
    }

}
