/*
 * Renders the reading-exam signs section: a list of question cards, each with a sign image, a
 * title and tappable text choices, plus a timer or correction summary and an action bar.
 * signsContent reads the current ExamSimulationScreenState, parses each question's packed string
 * into a title and choices, and passes each question to signChoiceGroup. signChoiceGroup lays out
 * one card and one signChoiceItem per choice. A tap travels back up through the item callback,
 * then the group callback, and finally becomes an ExamSimulationAction sent through action. Once a
 * correction exists, the same state drives the colours and icons and new taps are blocked.
 */
@file:JvmName("ReadingSignsKt")

package exam.reading.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.background
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.ui.badges.NumberBadge
import app.settings.LocalThemeSettings
import core.ui.modifier.clickableItem
import core.ui.modifier.itemStyle
import theme.AppColors
import brirarel.ui.ExamSimulationAction
import brirarel.ui.ExamSimulationScreenState
import exam.ui.components.CorrectionsSummary
import exam.ui.components.ExerciseHeader
import exam.ui.components.ExerciseTimer
import exercise.ui.components.ExerciseActionsBar
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Draws one choice row whose highlight is kept in local state, so a tap shows at once before the
 * parent state catches up. Colour depends on that highlight and on correction: null means the
 * section is not checked yet, and a blank string means this question was answered right. Any other
 * string counts as wrong and is compared with this row's text to mark the right answer.
 */
@Composable
@JvmName("signChoiceItem")
fun signChoiceItem(
    modifier: Modifier = Modifier,
    selectedIndex: Int,
    questionNumber: Int,
    text: String,
    isSelected: Boolean,
    primaryColor: Color,
    correction: String?,
    fontIncrement: MutableState<Float>,
    onChoiceSelected: (Int) -> Unit,
) {
    // Seeded from isSelected only on first composition; the effects below keep it in step
    // afterwards.
    val choiceSelected = remember { mutableStateOf(isSelected) }
    // A null app setting means the row follows the system dark mode.
    val darkTheme = LocalThemeSettings.current.darkTheme ?: isSystemInDarkTheme()
    // Re-syncs the local highlight whenever the stored answer for this row changes, for example
    // after the parent state is replaced.
    LaunchedEffect(isSelected) {
        choiceSelected.value = isSelected
    }
    // This clears the highlight whenever the group's selectedIndex differs from this question
    // number, except for its starting value of -1.
    LaunchedEffect(selectedIndex) {
        if (selectedIndex != -1 && selectedIndex != questionNumber) {
            choiceSelected.value = false
        }
    }
    // A selected, unchecked row uses primaryColor, and a selected, checked row uses the correct or
    // wrong colour. An unselected row keeps the neutral option background in either case.
    val backgroundColor = when (choiceSelected.value) {
        true -> if (correction != null && correction.isBlank()) {
            AppColors.correctAnswer
        } else if (correction != null) {
            AppColors.wrongAnswer
        } else {
            primaryColor
        }
        false -> if (darkTheme) AppColors.optionBackgroundDark else AppColors.optionBackgroundLight
    }
    val textColor = when (choiceSelected.value) {
        true -> Color.White
        // When the correction string exactly equals this row's text, this is the right answer the
        // user did not pick, so its text is tinted even though the row is not highlighted.
        false -> if (correction == text) AppColors.correctAnswerText else AppColors.optionText(darkTheme)
    }
    Box(
        modifier = modifier
            .clip(RoundedCornerShape(10.dp))
            .fillMaxWidth()
            .background(backgroundColor)
            // Choices can only be picked while no correction is shown.
            .clickableItem(enabled = correction == null) {
                // Set before the callback so the highlight appears in this frame. The callback
                // passes questionNumber, not the choice text, and the group stores that value as
                // its selectedIndex.
                choiceSelected.value = true
                onChoiceSelected(questionNumber)
            }
            .padding(16.dp),
        contentAlignment = Alignment.CenterStart,
    ) {
        val style = MaterialTheme.typography.bodyMedium
        // Font size is the body size plus the user's increment in sp, e.g. 14 + 2 gives 16.sp,
        // while the line height stays fixed at 24.sp.
        Text(
            text = text,
            color = textColor,
            style = style.copy(
                fontSize = (fontIncrement.value + MaterialTheme.typography.bodyMedium.fontSize.value).sp,
                lineHeight = 24.sp,
            ),
        )
    }
}

/**
 * Builds the whole signs page from state.readingSimulation. Answers live in
 * signsDataHandler.completablesMap and corrections in correctionsMap, both keyed by the question
 * number as a string. Whether correctionsMap is present switches the page between answering mode
 * and review mode.
 */
@Composable
@JvmName("signsContent")
fun signsContent(
    state: ExamSimulationScreenState,
    scrollState: ScrollState,
    coroutineScope: CoroutineScope?,
    primaryColor: Color,
    action: (ExamSimulationAction) -> Unit,
) {
    val context = LocalContext.current
    // These early returns leave the page empty while the simulation or its signs are still null.
    val simulation = state.readingSimulation ?: return
    val signs = simulation.signs ?: return
    // Elapsed time is handed to the timer and later sent with CheckSigns; it lives only while this
    // composable stays in the composition.
    val elapsedTime = remember { mutableStateOf(0L) }
    ExerciseHeader(stringResource(2131755423), stringResource(2131755796))
    // After checking, the summary with the stored total time replaces the running timer.
    if (simulation.signsDataHandler.correctionsMap != null) {
        CorrectionsSummary(
            corrections = simulation.signsDataHandler.correctionsMap!!,
            totalTime = simulation.signsDataHandler.totalTime,
        )
        Spacer(modifier = Modifier.height(16.dp))
    } else {
        // The timer runs only while no corrections exist, so it shares the same mode switch as the
        // rows' click handling.
        ExerciseTimer(elapsedTime, stringResource(2131755424))
    }
    // Each entry pairs a question number with a packed string; for example "Title||A//B//C" yields
    // the title "Title" and the choices A, B and C.
    for ((questionNumber, value) in signs.choices) {
        // The first "//"-separated part holds the title and the first choice, split by "||".
        val title = remember {
            // remember has no key, so the title is parsed once for this loop position and kept
            // across recompositions. If the first part has no "||", a string resource is shown as
            // the title and the whole part stays a choice.
            val first = value.split("//").first()
            mutableStateOf(
                if (first.contains("||")) {
                    first.substring(0, first.indexOf("||"))
                } else {
                    context.getString(2131755795)
                }
            )
        }
        val choices = remember {
            mutableStateOf(
                value.split("//").mapIndexed { index, part ->
                    if (part.contains("||") && index == 0) {
                        // Only the first part loses its title prefix; skipping the two characters
                        // of "||" leaves just the first choice's text.
                        part.substring(part.indexOf("||") + 2, part.length)
                    } else {
                        part
                    }
                }
            )
        }
        // The image group is the second-to-last number in the image path.
        val imagePath = signs.images[1] ?: ""
        // Collects every run of digits in the path as integers; e.g. a path "a/7/3.png" gives [7,
        // 3] and group 7. With fewer than two numbers the group is null and becomes 0, which
        // matches no entry in the image table.
        val numbers = Regex("\\d+").findAll(imagePath).map { it.value.toInt() }.toList()
        val imageGroup = if (numbers.size >= 2) numbers[numbers.size - 2] else null
        val groupIndex = imageGroup ?: 0
        val choiceList = choices.value
        val groupTitle = title.value
        // An unanswered question yields an empty string, so no choice reads as selected unless a
        // choice's text is itself empty.
        val selectedChoice = simulation.signsDataHandler.completablesMap[questionNumber.toString()] ?: ""
        // Null until the section is checked; afterwards the per-question string drives the card's
        // icon and the row colours.
        val correction = simulation.signsDataHandler.correctionsMap?.get(questionNumber.toString())
        // The group reports the chosen text, and this call wraps it with the question number into
        // SelectSignAnswer; the updated answer then comes back through completablesMap.
        signChoiceGroup(
            groupIndex = groupIndex,
            questionNumber = questionNumber,
            primaryColor = primaryColor,
            title = groupTitle,
            choices = choiceList,
            selectedChoice = selectedChoice,
            correction = correction,
            fontIncrement = state.fontIncrement,
            onChoiceSelected = { answer ->
                action(ExamSimulationAction.SelectSignAnswer(questionNumber, answer))
            },
        )
        Spacer(modifier = Modifier.height(16.dp))
    }
    Spacer(modifier = Modifier.height(32.dp))
    val corrections = simulation.signsDataHandler.correctionsMap
    val answers = simulation.signsDataHandler.completablesMap
    // Compares the number of solutions with the number of stored answers, so allAnswered depends
    // on the count alone and not on which questions hold an answer.
    val allAnswered = signs.solutions.size == simulation.signsDataHandler.completablesMap.size
    // Check sends the elapsed time and scrolls to the top with animation. Continue resets the
    // timer to zero before moving to the next part and jumps to the top at once. Both scrolls are
    // skipped when coroutineScope is null.
    ExerciseActionsBar(
        primaryColor = primaryColor,
        corrections = corrections,
        answers = answers,
        fontIncrement = state.fontIncrement,
        allAnswered = allAnswered,
        onCheckClicked = {
            action(ExamSimulationAction.CheckSigns(elapsedTime.value))
            coroutineScope?.launch { scrollState.animateScrollTo(0) }
        },
        onContinueClicked = {
            elapsedTime.value = 0L
            action(ExamSimulationAction.NextPart)
            coroutineScope?.launch { scrollState.scrollTo(0) }
        },
    )
}

/**
 * Lays out one question card: a number badge and result icon, the sign image, the title, then one
 * row per choice. The selected choice is found by exact string equality with selectedChoice, and
 * all rows of the card share one selectedIndex.
 */
@Composable
@JvmName("signChoiceGroup")
fun signChoiceGroup(
    groupIndex: Int,
    questionNumber: Int,
    primaryColor: Color,
    title: String,
    choices: List<String>,
    selectedChoice: String,
    correction: String?,
    fontIncrement: MutableState<Float>,
    onChoiceSelected: (String) -> Unit,
) {
    // Starts at -1 so rows do not clear their highlight before any tap; a tap stores the value the
    // row passes back.
    val selectedIndex = remember { mutableStateOf(-1) }
    val darkTheme = LocalThemeSettings.current.darkTheme ?: isSystemInDarkTheme()
    // An empty correction means a right answer and gets a check mark, and any other string gets a
    // cross. A null correction shows no icon.
    val statusIcon = if (correction != null) {
        if (correction.length == 0) Icons.Filled.Check else Icons.Filled.Close
    } else {
        null
    }
    // Computed even without a correction, but used only when an icon is drawn.
    val iconTint = if (correction != null && correction.length == 0) AppColors.correctAnswer else AppColors.wrongAnswer
    val cardColor = AppColors.cardBackground(darkTheme)
    Column(
        modifier = Modifier
            .itemStyle(false)
            .fillMaxWidth()
            .background(cardColor, RoundedCornerShape(16.dp))
            .padding(16.dp),
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            val numberStyle = MaterialTheme.typography.labelSmall.copy(
                fontSize = (fontIncrement.value + MaterialTheme.typography.labelSmall.fontSize.value).sp,
            )
            // The last argument grows with the font increment, e.g. an increment of 2 gives 6.dp.
            NumberBadge(
                questionNumber.toString(),
                numberStyle,
                AppColors.cardBackground(darkTheme),
                primaryColor,
                primaryColor,
                Dp(fontIncrement.value + 4),
            )
            // The icon appears only after checking, so before that the badge stands alone at the
            // row's start.
            if (statusIcon != null) {
                Icon(
                    imageVector = statusIcon,
                    contentDescription = null,
                    modifier = Modifier.size(28.dp).itemStyle(false),
                    tint = iconTint,
                )
            }
        }
        Spacer(modifier = Modifier.height(16.dp))
        // Picks the drawable by group 1 to 20 and question 1 to 5. Any other pair, including group
        // 0 or a sixth question, falls through to the default, which is the same id as group 12,
        // question 5.
        val imageRes = when {
            groupIndex == 1 && questionNumber == 1 -> 2131230913
            groupIndex == 1 && questionNumber == 2 -> 2131230914
            groupIndex == 1 && questionNumber == 3 -> 2131230915
            groupIndex == 1 && questionNumber == 4 -> 2131230916
            groupIndex == 1 && questionNumber == 5 -> 2131230917
            groupIndex == 2 && questionNumber == 1 -> 2131230923
            groupIndex == 2 && questionNumber == 2 -> 2131230924
            groupIndex == 2 && questionNumber == 3 -> 2131230925
            groupIndex == 2 && questionNumber == 4 -> 2131230926
            groupIndex == 2 && questionNumber == 5 -> 2131230927
            groupIndex == 3 && questionNumber == 1 -> 2131230928
            groupIndex == 3 && questionNumber == 2 -> 2131230929
            groupIndex == 3 && questionNumber == 3 -> 2131230930
            groupIndex == 3 && questionNumber == 4 -> 2131230931
            groupIndex == 3 && questionNumber == 5 -> 2131230932
            groupIndex == 4 && questionNumber == 1 -> 2131230933
            groupIndex == 4 && questionNumber == 2 -> 2131230934
            groupIndex == 4 && questionNumber == 3 -> 2131230935
            groupIndex == 4 && questionNumber == 4 -> 2131230936
            groupIndex == 4 && questionNumber == 5 -> 2131230937
            groupIndex == 5 && questionNumber == 1 -> 2131230938
            groupIndex == 5 && questionNumber == 2 -> 2131230939
            groupIndex == 5 && questionNumber == 3 -> 2131230940
            groupIndex == 5 && questionNumber == 4 -> 2131230941
            groupIndex == 5 && questionNumber == 5 -> 2131230942
            groupIndex == 6 && questionNumber == 1 -> 2131230943
            groupIndex == 6 && questionNumber == 2 -> 2131230944
            groupIndex == 6 && questionNumber == 3 -> 2131230945
            groupIndex == 6 && questionNumber == 4 -> 2131230946
            groupIndex == 6 && questionNumber == 5 -> 2131230947
            groupIndex == 7 && questionNumber == 1 -> 2131230948
            groupIndex == 7 && questionNumber == 2 -> 2131230949
            groupIndex == 7 && questionNumber == 3 -> 2131230950
            groupIndex == 7 && questionNumber == 4 -> 2131230951
            groupIndex == 7 && questionNumber == 5 -> 2131230952
            groupIndex == 8 && questionNumber == 1 -> 2131230953
            groupIndex == 8 && questionNumber == 2 -> 2131230954
            groupIndex == 8 && questionNumber == 3 -> 2131230955
            groupIndex == 8 && questionNumber == 4 -> 2131230956
            groupIndex == 8 && questionNumber == 5 -> 2131230957
            groupIndex == 9 && questionNumber == 1 -> 2131230958
            groupIndex == 9 && questionNumber == 2 -> 2131230959
            groupIndex == 9 && questionNumber == 3 -> 2131230960
            groupIndex == 9 && questionNumber == 4 -> 2131230961
            groupIndex == 9 && questionNumber == 5 -> 2131230962
            groupIndex == 10 && questionNumber == 1 -> 2131230863
            groupIndex == 10 && questionNumber == 2 -> 2131230864
            groupIndex == 10 && questionNumber == 3 -> 2131230865
            groupIndex == 10 && questionNumber == 4 -> 2131230866
            groupIndex == 10 && questionNumber == 5 -> 2131230867
            groupIndex == 11 && questionNumber == 1 -> 2131230868
            groupIndex == 11 && questionNumber == 2 -> 2131230869
            groupIndex == 11 && questionNumber == 3 -> 2131230870
            groupIndex == 11 && questionNumber == 4 -> 2131230871
            groupIndex == 11 && questionNumber == 5 -> 2131230872
            groupIndex == 12 && questionNumber == 1 -> 2131230873
            groupIndex == 12 && questionNumber == 2 -> 2131230874
            groupIndex == 12 && questionNumber == 3 -> 2131230875
            groupIndex == 12 && questionNumber == 4 -> 2131230876
            groupIndex == 12 && questionNumber == 5 -> 2131230877
            groupIndex == 13 && questionNumber == 1 -> 2131230878
            groupIndex == 13 && questionNumber == 2 -> 2131230879
            groupIndex == 13 && questionNumber == 3 -> 2131230880
            groupIndex == 13 && questionNumber == 4 -> 2131230881
            groupIndex == 13 && questionNumber == 5 -> 2131230882
            groupIndex == 14 && questionNumber == 1 -> 2131230883
            groupIndex == 14 && questionNumber == 2 -> 2131230884
            groupIndex == 14 && questionNumber == 3 -> 2131230885
            groupIndex == 14 && questionNumber == 4 -> 2131230886
            groupIndex == 14 && questionNumber == 5 -> 2131230887
            groupIndex == 15 && questionNumber == 1 -> 2131230888
            groupIndex == 15 && questionNumber == 2 -> 2131230889
            groupIndex == 15 && questionNumber == 3 -> 2131230890
            groupIndex == 15 && questionNumber == 4 -> 2131230891
            groupIndex == 15 && questionNumber == 5 -> 2131230892
            groupIndex == 16 && questionNumber == 1 -> 2131230893
            groupIndex == 16 && questionNumber == 2 -> 2131230894
            groupIndex == 16 && questionNumber == 3 -> 2131230895
            groupIndex == 16 && questionNumber == 4 -> 2131230896
            groupIndex == 16 && questionNumber == 5 -> 2131230897
            groupIndex == 17 && questionNumber == 1 -> 2131230898
            groupIndex == 17 && questionNumber == 2 -> 2131230899
            groupIndex == 17 && questionNumber == 3 -> 2131230900
            groupIndex == 17 && questionNumber == 4 -> 2131230901
            groupIndex == 17 && questionNumber == 5 -> 2131230902
            groupIndex == 18 && questionNumber == 1 -> 2131230903
            groupIndex == 18 && questionNumber == 2 -> 2131230904
            groupIndex == 18 && questionNumber == 3 -> 2131230905
            groupIndex == 18 && questionNumber == 4 -> 2131230906
            groupIndex == 18 && questionNumber == 5 -> 2131230907
            groupIndex == 19 && questionNumber == 1 -> 2131230908
            groupIndex == 19 && questionNumber == 2 -> 2131230909
            groupIndex == 19 && questionNumber == 3 -> 2131230910
            groupIndex == 19 && questionNumber == 4 -> 2131230911
            groupIndex == 19 && questionNumber == 5 -> 2131230912
            groupIndex == 20 && questionNumber == 1 -> 2131230918
            groupIndex == 20 && questionNumber == 2 -> 2131230919
            groupIndex == 20 && questionNumber == 3 -> 2131230920
            groupIndex == 20 && questionNumber == 4 -> 2131230921
            groupIndex == 20 && questionNumber == 5 -> 2131230922
            else -> 2131230877
        }
        // Stretched to the card's width and scaled by height.
        Image(
            painter = painterResource(imageRes),
            contentDescription = null,
            modifier = Modifier.align(Alignment.CenterHorizontally).fillMaxWidth(),
            contentScale = ContentScale.FillHeight,
        )
        Spacer(modifier = Modifier.height(16.dp))
        // Uses the headline size plus the increment, drawn in the theme's primary colour rather
        // than in primaryColor.
        val titleStyle = MaterialTheme.typography.headlineSmall.copy(
            fontSize = (fontIncrement.value + MaterialTheme.typography.headlineSmall.fontSize.value).sp,
            fontWeight = FontWeight.Light,
        )
        Text(
            text = title,
            color = MaterialTheme.colorScheme.primary,
            style = titleStyle,
        )
        Spacer(modifier = Modifier.height(16.dp))
        // Choice rows appear in the order parsed from the packed string, each followed by an 8.dp
        // gap.
        for (choice in choices) {
            // Each row's callback first writes the value the row passes into selectedIndex, which
            // every row of this card reads, then forwards this row's text upward.
            signChoiceItem(
                selectedIndex = selectedIndex.value,
                questionNumber = questionNumber,
                text = choice,
                isSelected = selectedChoice.equals(choice),
                primaryColor = primaryColor,
                correction = correction,
                fontIncrement = fontIncrement,
                onChoiceSelected = { index ->
                    selectedIndex.value = index
                    onChoiceSelected(choice)
                },
            )
            Spacer(modifier = Modifier.height(8.dp))
        }
    }
}
