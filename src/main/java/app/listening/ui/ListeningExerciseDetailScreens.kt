/*
 * Renders the listening exercise detail screen with Compose. ExerciseDetailScreenContent shows a
 * loading background, a completion dialog, or the main content with an optional bottom sheet.
 * ExerciseDetailContent draws a header, then an audio player before corrections exist or a
 * correct-answers summary after. It then hands off to one exercise body, chosen by flags on
 * ListeningExerciseScreenState. User input leaves only through the single action callback, while
 * the state's completableExerciseItems and correctionsMap say what is selected and whether results
 * are showing. Answer options keep local selection state that is resynced from that shared state.
 */
@file:JvmName("ListeningExerciseDetailScreens")

package app.listening.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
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
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.R
import app.ui.components.AppBottomSheet
import app.fluency.AppSurface
import audio.player.AudioPlayer
import audio.player.AudioPlayerState
import app.ui.components.CorrectAnswersSummary
import app.ui.components.LocalShareHandler
import app.icons.OptionIcon
import app.sheet.SheetController
import app.sheet.rememberSheetController
import app.ui.components2.ChoicesFooter
import app.ui.theme.AnsweredChoiceColor
import app.ui.theme.BlueGray_16
import app.ui.theme.CorrectChoiceColor
import app.ui.theme.Green_87
import app.locals.LocalDefaults.localTheme as LocalThemeChanger
import app.ui.theme.White_90
import app.ui.theme.choiceTextColor
import app.ui.theme.examGradient as levelBrush
import app.ui.theme.resultsBackgroundColor
import app.ui.util.ExerciseHeader
import app.ui.util.ShowCompletionDialogA
import app.ui.util.clickableIf
import app.ui.util.conditional
import app.ui.util.rememberBottomSpacing
import com.obletro.core.extensions.toColor
import com.obletro.core_domain.exercises.ListeningExerciseDetailEntity
import com.obletro.core_domain.ratings.RatingActionsData
import kotlinx.collections.immutable.toImmutableMap
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Full-screen themed background image, shown by ExerciseDetailScreenContent while the exercise is
 * loading.
 */
@Composable
fun ExerciseDetailBackground() {
    val modifier = Modifier.conditional(true)
    // An explicit app theme setting wins; the system dark-mode flag is used only when
    // readDarkMode() returns null. The same rule is repeated in AnswerOption and in the results
    // row.
    val darkTheme = LocalThemeChanger.current.readDarkMode() ?: isSystemInDarkTheme()
    AppSurface {
        Image(
            painter = painterResource(
                id = if (darkTheme) R.drawable.background_exercise_dark else R.drawable.background_exercise_light
            ),
            contentDescription = "Background Exercise",
            contentScale = ContentScale.FillBounds,
            alignment = Alignment.BottomCenter,
            modifier = modifier.fillMaxSize()
        )
    }
}

/**
 * Lays out every entry of data.questions in the map's iteration order, each followed by its answer
 * options, and ends with the shared check/reset footer.
 */
@Composable
@JvmName("ExerciseQuestionList")
fun ExerciseQuestionList(
    data: ListeningExerciseDetailEntity,
    state: ListeningExerciseScreenState,
    highlightColor: Color,
    scope: CoroutineScope,
    scrollState: ScrollState,
    action: (ExerciseScreenAction) -> Unit,
) {
    Column(Modifier.padding(horizontal = 16.dp)) {
        // items counts questions drawn so far, and entities indexes the next "//"-separated part
        // of the headline. With four questions and headline "A//B", part A appears before question
        // 1 (items 0) and part B before question 3 (items 2).
        var items = 0
        var entities = 0
        data.questions.forEach { (key, question) ->
            // Extracts show one headline part before every second question
            if (items % 2 == 0 && state.activityName.equals("extracts", ignoreCase = true) && state.courseName != "PET") {
                val headlineModifier = Modifier.conditional(state.isTablet)
                // The headline must hold at least one part per pair of questions, rounded up;
                // otherwise indexing the split list throws.
                val text = data.headline.split("//")[entities]
                Text(
                    text,
                    headlineModifier,
                    color = highlightColor,
                    style = MaterialTheme.typography.headlineMedium.copy(
                        fontSize = (state.fontIncrement.value.toFloat() + 20).sp,
                        fontWeight = FontWeight.SemiBold,
                        lineHeight = 26.sp,
                    ),
                )
                Spacer(Modifier.height(16.dp))
                ++entities
            }
            // The trailing lambda receives the chosen option text and pairs it with this
            // question's key.
            QuestionItem(
                state,
                key,
                question,
                data.choices,
                highlightColor
            ) {
                action(
                    OnAnswerSelected(
                        key,
                        it
                    )
                )
            }
            Spacer(Modifier.height(24.dp))
            ++items
        }
        Spacer(Modifier.height(16.dp))
        // Checking is allowed only once the answer count equals the solution count. If data or its
        // solutions are null, the Int is compared with null and the result is false.
        val canCheck = state.completableExerciseItems.size == state.data?.solutions?.size
        // Finish sends a TreeMap copy of the answers, sorted by natural String order, so key "10"
        // sorts before "2". Both buttons then animate the shared scroll state back to the top.
        ChoicesFooter(
            highlightColor,
            state.correctionsMap,
            state.completableExerciseItems,
            state.fontIncrement,
            canCheck,
            finishButtonTapped = {
                action(FinishExerciseAction(java.util.TreeMap(state.completableExerciseItems)))
                scope.launch { scrollState.animateScrollTo(0) }
            },
            resetButtonTapped = {
                action(TabAction.RETRY)
                scope.launch { scrollState.animateScrollTo(0) }
            },
        )
    }
}

@OptIn(ExperimentalLayoutApi::class)
@Composable
@JvmName("ExerciseTextContent")
fun ExerciseTextContent(
    data: ListeningExerciseDetailEntity,
    state: ListeningExerciseScreenState,
    highlightColor: Color,
    scope: CoroutineScope,
    scrollState: ScrollState,
    action: (ExerciseScreenAction) -> Unit
) {
    // An empty text renders nothing at all, not even the footer.
    data.text.takeIf(String::isNotEmpty)?.let { text ->
        Column(Modifier.padding(horizontal = 16.dp)) {
            FlowRow {
                ExerciseTextWithGaps(text, highlightColor, state, action)
            }
            Spacer(Modifier.height(16.dp))
            // The user answers go to the footer as a read-only map copy, while the finish action
            // builds its own sorted copy.
            val userAnswers = state.completableExerciseItems.toMap()
            val canCheck = state.completableExerciseItems.size == state.data?.solutions?.size
            ChoicesFooter(
                highlightColor,
                state.correctionsMap,
                userAnswers,
                state.fontIncrement,
                canCheck,
                finishButtonTapped = {
                    action(FinishExerciseAction(java.util.TreeMap(state.completableExerciseItems)))
                    scope.launch { scrollState.animateScrollTo(0) }
                },
                resetButtonTapped = {
                    action(TabAction.RETRY)
                    scope.launch { scrollState.animateScrollTo(0) }
                },
            )
        }
    }
}

/**
 * Shows "number) question" and then one AnswerOption per "//"-separated entry of answers[number].
 * selectedAnswer remembers the index of the last tapped option, with -1 meaning nothing has been
 * tapped yet.
 */
@Composable
@JvmName("QuestionItem")
fun QuestionItem(
    state: ListeningExerciseScreenState,
    number: String,
    question: String,
    answers: Map<String, String>,
    highlightColor: Color,
    onAnswerSelected: (String) -> Unit,
) {
    val selectedAnswer = remember { mutableStateOf(-1) }
    Column {
        val isTablet = state.isTablet
        val questionModifier = Modifier.conditional(isTablet)
        Text(
            "$number) $question",
            questionModifier,
            color = MaterialTheme.colorScheme.primary,
            style = MaterialTheme.typography.headlineMedium.copy(
                fontSize = (state.fontIncrement.value.toFloat() + 20).sp,
                fontWeight = FontWeight.Bold,
                lineHeight = 26.sp,
            ),
        )
        Spacer(Modifier.height(16.dp))
        var items = 0
        // A question with no entry in answers shows no options. Indices are 1-based, so
        // "yes//no//maybe" yields options 1, 2 and 3.
        answers[number]?.split("//")?.forEach { str ->
            ++items
            // The option counts as selected in shared state when the stored answer for this
            // question equals its text exactly.
            AnswerOption(
                state,
                Modifier.conditional(isTablet),
                selectedAnswer.value,
                items,
                str,
                state.completableExerciseItems[number] == str,
                highlightColor,
                state.correctionsMap?.get(number),
                {
                    // Writing the index recomposes every sibling option, so their selectedIndex
                    // effect deselects them before the action reaches shared state.
                    selectedAnswer.value = it
                    onAnswerSelected(str)
                }
            )
            Spacer(Modifier.height(8.dp))
        }
    }
}

/**
 * Draws one tappable choice. Its colours depend on whether it is selected and on the correction
 * for its question, where null means no results yet.
 */
@Composable
@JvmName("AnswerOption")
fun AnswerOption(
    state: ListeningExerciseScreenState,
    modifier: Modifier,
    selectedIndex: Int,
    optionIndex: Int,
    text: String,
    isSelected: Boolean,
    highlightColor: Color,
    correctChoice: String?,
    onSelect: (Int) -> Unit,
) {
    // A local copy lets a tap show at once. The two effects below then overwrite it, from shared
    // state when isSelected changes and from the sibling index when another option is tapped.
    val isSelectedState = remember { mutableStateOf(isSelected) }
    val isDarkMode = LocalThemeChanger.current.readDarkMode() ?: isSystemInDarkTheme()
    LaunchedEffect(isSelected) {
        isSelectedState.value = isSelected
    }
    LaunchedEffect(selectedIndex) {
        // At -1 no option has been tapped, so the value from shared state is kept.
        if (selectedIndex != -1) {
            isSelectedState.value = selectedIndex == optionIndex
        }
    }
    // Selected options use Green_87 when the correction is blank, AnsweredChoiceColor when it is
    // non-blank, and highlightColor when there is none. Unselected options use a neutral colour
    // chosen by theme.
    val backgroundColor = when (isSelectedState.value) {
        true -> if (correctChoice != null && correctChoice.isBlank()) {
            Green_87
        } else if (correctChoice != null) {
            AnsweredChoiceColor
        } else {
            highlightColor
        }

        false -> if (isDarkMode) BlueGray_16 else White_90
    }
    val textColor = when (isSelectedState.value) {
        true -> Color.White
        // An unselected option that matches the correction after normalizeKey is tinted as
        // correct, so correction "B." matches option "b". A null correction never matches because
        // normalizeKey always returns a String.
        false -> if (correctChoice?.normalizeKey() == text.normalizeKey()) {
            CorrectChoiceColor
        } else {
            choiceTextColor(isDarkMode)
        }
    }
    // Taps are enabled only while correctChoice is null. Once a question is corrected its options
    // can no longer be changed.
    Box(
        modifier = modifier
            .clip(RoundedCornerShape(10.dp))
            .fillMaxWidth()
            .background(backgroundColor)
            .clickableIf(correctChoice == null) {
                isSelectedState.value = true
                onSelect(optionIndex)
            }
            .padding(16.dp),
        contentAlignment = Alignment.CenterStart,
    ) {
        Row(
            Modifier.fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Icon(OptionIcon, contentDescription = null, modifier = Modifier.size(16.dp), tint = textColor)
            Spacer(Modifier.width(8.dp))
            Text(
                text,
                color = textColor,
                style = MaterialTheme.typography.bodyMedium.copy(
                    fontSize = (state.fontIncrement.value.toFloat() + MaterialTheme.typography.bodyMedium.fontSize.value).sp,
                    lineHeight = 24.sp,
                ),
            )
        }
    }
}

/**
 * Lowercases the string and strips every '.' and '/', so "A./B" becomes "ab". It is used to
 * compare option text with a correction.
 */
fun String.normalizeKey() = lowercase().replace(".", "").replace("/", "")

/**
 * Builds the scrolling exercise body and draws nothing when state.data is null. The scroll state
 * and coroutine scope created here are shared with the footer buttons in the bodies.
 */
@Composable
fun ExerciseDetailContent(
    state: ListeningExerciseScreenState,
    controller: SheetController,
    action: (ExerciseScreenAction) -> Unit,
) {
    val exercise = state.data ?: return
    val highlightColor = state.courseColor.toColor()
    val scope = rememberCoroutineScope()
    val scrollState = rememberScrollState()
    val focusManager = LocalFocusManager.current
    val bottomSpacing = rememberBottomSpacing()
    val shareHandler = LocalShareHandler.current
    Column(
        Modifier
            .verticalScroll(scrollState)
            .fillMaxSize()
            .background(MaterialTheme.colorScheme.surface)
            .pointerInput(Unit) {
                // A tap anywhere on the column releases focus from whichever element holds it.
                detectTapGestures(onTap = { focusManager.clearFocus() })
            }
    ) {
        val correctAnswers = state.correctionsMap
        // Once results are shown the plain exercise title replaces the instruction text
        val title = when {
            // The chosen title is kept only while correctionsMap is null or empty; otherwise
            // takeIf yields null and the elvis picks the exercise title.
            state.activityName.equals("extracts", ignoreCase = true) -> stringResource(2131755615)
            state.activityName.equals("multiple matching", ignoreCase = true) -> stringResource(2131755618)
            state.activityName.equals("matching", ignoreCase = true) -> stringResource(2131755617)
            else -> exercise.headline
        }.takeIf { correctAnswers.isNullOrEmpty() } ?: exercise.title
        val levelBrush = levelBrush(state.courseName)
        // isDragExercise is true whenever correctionsMap is non-null, even when it is empty.
        val isDragExercise = correctAnswers != null
        val ratingActions = RatingActionsData(
            { action(ShowRating) },
            { action(SendRatingAction(it)) },
            { action(DismissRating) },
        )
        val shareLink = state.shareLink
        // When no share link exists, onShare stays null and the header receives no share callback.
        val onShare: (() -> Unit)? = shareLink?.let { link ->
            { scope.launch { shareHandler.share(link) } }
        }
        ExerciseHeader(
            Modifier,
            state.activityName,
            title,
            levelBrush,
            state.fontIncrement,
            isDragExercise,
            state.ratingData,
            null,
            onShare,
            { action(ExitAction.INSTANCE) },
            ratingActions,
            { action(ChangeFontSize(it)) },
        )
        // The audio player appears only before any corrections exist. Once correctionsMap is set,
        // it is replaced by a row summarising the correct answers.
        if (correctAnswers == null) {
            AudioPlayer(
                AudioPlayerState.Loading,
                audioUrl = exercise.audioUrl,
                infoText = null,
                color = state.courseColor.toColor()
            )
        } else {
            val isDarkMode = LocalThemeChanger.current.readDarkMode() ?: isSystemInDarkTheme()
            Row(
                Modifier
                    .fillMaxWidth()
                    .background(resultsBackgroundColor(isDarkMode).copy(alpha = 0.5f))
                    .padding(16.dp),
                horizontalArrangement = Arrangement.SpaceEvenly,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Text(
                    stringResource(2131755595),
                    color = MaterialTheme.colorScheme.primary,
                    style = MaterialTheme.typography.bodyMedium.copy(
                        fontWeight = FontWeight.Medium,
                        lineHeight = 24.sp,
                    ),
                )
                CorrectAnswersSummary(Modifier, correctAnswers.toImmutableMap(), expanded = true)
            }
        }
        Spacer(Modifier.height(16.dp))
        val imageTitle = state.exerciseTitle
        // The activity name must equal "Gapped Text" exactly, case included. The shown title drops
        // everything up to the first '.', so "3. The Museum" becomes "The Museum", and a title
        // with no '.' is shown whole.
        if (imageTitle.isNotBlank() && state.activityName.equals("Gapped Text")) {
            Text(
                imageTitle.substringAfter(".").trim(),
                Modifier.padding(horizontal = 16.dp),
                color = MaterialTheme.colorScheme.primary,
                fontSize = (state.fontIncrement.value.toFloat() + MaterialTheme.typography.headlineMedium.fontSize.value).sp,
                maxLines = 2,
                style = MaterialTheme.typography.headlineMedium.copy(lineHeight = 36.sp),
            )
            Spacer(
                Modifier.height(16.dp),
            )
        }
        when {
            // The first true flag wins, in this order: gapped text, pictures, matching, multiple
            // matching, then the plain question list as the fallback.
            state.isGappedTextExercise -> ExerciseTextContent(
                data = exercise,
                state = state,
                highlightColor = highlightColor,
                scope = scope,
                scrollState = scrollState,
                action = action,
            )

            state.isPicturesExercise -> ExerciseContent(
                exercise,
                state,
                highlightColor,
                scope,
                scrollState,
                action,
            )

            // Matching and multiple matching use the same composable, differing only in the third
            // argument, false here and true below.
            state.isMatchingExercise -> ListeningExerciseContent(
                exercise,
                state,
                false,
                highlightColor,
                scope,
                scrollState,
                controller,
                action,
            )

            state.isMultipleMatchingExercise -> ListeningExerciseContent(
                exercise,
                state,
                true,
                highlightColor,
                scope,
                scrollState,
                controller,
                action,
            )

            else -> ExerciseQuestionList(
                data = exercise,
                state = state,
                highlightColor = highlightColor,
                scope = scope,
                scrollState = scrollState,
                action = action,
            )
        }
        // Trailing space of the height given by rememberBottomSpacing is added so the last content
        // can scroll clear of the bottom edge.
        Spacer(Modifier.height(bottomSpacing.value))
    }
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ExerciseDetailScreenContent(
    state: ListeningExerciseScreenState,
    sendAction: (ExerciseScreenAction) -> Unit,
) {
    // Copying the property into a local val lets the null check smart-cast it for the dialog.
    val completionImage = state.completionImage
    // Loading is checked before the completion image, so a pending dialog waits until loading
    // ends.
    when {
        state.isLoading -> {
            ExerciseDetailBackground()
        }

        completionImage != null -> {
            // The main button sends LoadExercises before CloseCompletionDialog, while the close
            // icon only sends CloseCompletionDialog.
            ShowCompletionDialogA(
                backgroundImage = completionImage,
                onClickButton = {
                    sendAction(LoadExercises)
                    sendAction(CloseCompletionDialog)
                },
                onClickClose = {
                    sendAction(CloseCompletionDialog)
                },
            )
        }

        else -> {
            // The sheet state and controller exist only in this branch and are recreated if
            // loading or the dialog replaces it.
            val sheetState = rememberModalBottomSheetState()
            val controller = rememberSheetController(sheetState)
            val isSheetVisible by controller.isVisible.collectAsState()
            Box {
                ExerciseDetailContent(
                    state = state,
                    controller = controller,
                    action = sendAction,
                )
                // The bottom sheet is composed only while the controller's visibility flow reports
                // true, and it overlays the content inside the Box.
                if (isSheetVisible) {
                    AppBottomSheet(sheetState, controller) {
                        // The sheet content gets its own remembered scroll state and coroutine
                        // scope, separate from those of the main content.
                        ListeningMatchingBottomSheetContent(state, controller, rememberScrollState(), state.courseColor.toColor(), rememberCoroutineScope(), sendAction)
                    }
                }
            }
        }
    }
}
