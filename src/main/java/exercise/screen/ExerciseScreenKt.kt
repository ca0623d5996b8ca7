/*
 * Draws one exercise screen as a single column: a header with the title or elapsed time and a
 * score or info icon, then a loading view or the exercise body, then a submit footer and bottom
 * space. The body is a flow row built from exerciseDetail when it is present, otherwise
 * keyword-transformation items built from multipleChoiceExercise. User input goes back up as
 * ExerciseAction values through sendAction, or through the optional press callbacks. The only
 * local state is a checked flag that follows whether precheckedResults is non-null. selectedWord
 * is added to the headline font size of every header text.
 */
@file:JvmName("ExerciseScreenKt")

package exercise.screen

import app.ui.loading.LoadingContent
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.lifecycle.asFlow
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.LiveData
import com.obletro.core.extensions.toColor
import com.obletro.core_domain.exercises.ExerciseDetail
import com.obletro.core_domain.exercises.KeywordTransformationExerciseDetail
import com.obletro.core_domain.extensions.empty
import com.obletro.use_of_english.R
import app.ui.components2.SubmitFooter
import com.obletro.core.extensions.formatNumber
import widgets.ScoreIndicator
import messages.LocalMessageHost
import insets.rememberBottomSpace
import app.ui.compose2.KeywordTransformationContent
import kotlinx.coroutines.launch
import modifiers.conditional
import results.calculateScore

/**
 * submitEnabled does two things: it makes the flow-row body read-only, and it stops background
 * taps from clearing focus.
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
fun ExerciseContent(
    modifier: Modifier = Modifier,
    exerciseDetail: ExerciseDetail? = null,
    multipleChoiceExercise: KeywordTransformationExerciseDetail? = null,
    answers: Map<String, String>,
    isLoading: Boolean = false,
    courseColor: String,
    level: String,
    title: String,
    seconds: LiveData<Int>,
    sendAction: (ExerciseAction) -> Unit,
    selectedWord: MutableState<Float>,
    showAnswers: Boolean,
    precheckedResults: Map<String, String>? = null,
    submitEnabled: Boolean = false,
    onBackPress: () -> Unit = {},
    onSubmitPress: (() -> Unit)? = null,
    onFinishedPress: (() -> Unit)? = null
) {

    val infoController = LocalMessageHost.current
    val scope = rememberCoroutineScope()
    val focusManager = LocalFocusManager.current
    // This is true at first only if results already exist. remember has no key here, so later
    // changes to precheckedResults reach this flag only through the effect below.
    val checkedState = remember { mutableStateOf(precheckedResults != null) }
    // The flow is keyed on the LiveData, so passing a new LiveData gives a new flow. The start
    // value is seconds.value, which can be null before the LiveData emits, so the timer texts fall
    // back to an empty string.
    val elapsedTime = remember(seconds) { seconds.asFlow() }.collectAsState(seconds.value)
    val keyboardHeight = rememberBottomSpace()

    // Keeps the checked flag in sync with the prechecked results
    LaunchedEffect(precheckedResults) {
        checkedState.value = precheckedResults != null
    }

    Column(
        modifier = Modifier
            .padding(horizontal = 16.dp)
            .pointerInput(Unit) {
                detectTapGestures {
                    // A tap on empty column space drops focus, and with it the keyboard, but only
                    // while submit is not enabled.
                    if (!submitEnabled) focusManager.clearFocus()
                }
            }
    ) {
        // The extra bottom padding is applied only when a keyword transformation exercise is
        // given.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .conditional(multipleChoiceExercise != null) { padding(bottom = 8.dp) },
            verticalAlignment = Alignment.CenterVertically
        ) {
            // While loading, neither the title nor the timer is drawn, but the score or icon slot
            // still is. Example: if selectedWord is 2 and the headline size is 28, the text is 30
            // sp.
            if (!isLoading)
                if (exerciseDetail?.title != null) {
                    Text(
                        text = exerciseDetail.title.orEmpty(),
                        modifier = modifier.weight(0.5f),
                        color = MaterialTheme.colorScheme.primary,
                        fontSize = (selectedWord.value + MaterialTheme.typography.headlineMedium.fontSize.value).sp,
                        maxLines = 2,
                        style = MaterialTheme.typography.headlineMedium.copy(lineHeight = 36.sp)
                    )
                } else if (exerciseDetail?.title == null) {
                    // With no title, the elapsed time takes the title's place in the header.
                    Text(
                        text = elapsedTime.value?.let { formatNumber(it) } ?: "",
                        modifier = modifier.weight(0.5f),
                        color = MaterialTheme.colorScheme.tertiary,
                        fontSize = (selectedWord.value + MaterialTheme.typography.headlineMedium.fontSize.value).sp,
                        maxLines = 1,
                        style = MaterialTheme.typography.headlineMedium.copy(
                            fontWeight = FontWeight.Medium,
                            fontStyle = FontStyle.Italic,
                            lineHeight = 36.sp
                        )
                    )
                }
            // Score once results are available, otherwise an info icon
            precheckedResults?.calculateScore()?.let { score ->
                ScoreIndicator(
                    modifier = Modifier,
                    score = score,
                    animate = true
                )
            } ?: Icon(
                painter = painterResource(id = 2131231042),
                contentDescription = null,
                modifier = Modifier
                    .size(20.dp)
                    .clickable {
                        // The message is launched in the remembered scope so the click handler
                        // returns at once. It shows the screen title tinted with the course color.
                        scope.launch { infoController.show(title, courseColor.toColor()) }
                    },
                tint = courseColor.toColor()
            )
        }
        // When a title exists, the elapsed time moves to its own row below it.
        if (!isLoading && exerciseDetail?.title != null) {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 8.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(
                    text = elapsedTime.value?.let { formatNumber(it) } ?: "",
                    modifier = modifier,
                    color = MaterialTheme.colorScheme.tertiary,
                    fontSize = (selectedWord.value + MaterialTheme.typography.headlineMedium.fontSize.value).sp,
                    maxLines = 1,
                    style = MaterialTheme.typography.headlineMedium.copy(
                        fontWeight = FontWeight.Medium,
                        fontStyle = FontStyle.Italic,
                        lineHeight = 36.sp
                    )
                )
            }
        }
        // Loading replaces the whole body, and the footer below is skipped as well.
        if (isLoading) {
            LoadingContent(modifier)
        } else
        {
            Spacer(modifier = Modifier.height(16.dp))
            if (exerciseDetail != null) {
                FlowRow {
                    // The call returns a function of the FlowRow scope, which is applied right
                    // away with this. Word taps are wrapped as OnMultipleChoiceCompletableTapped
                    // actions.
                    ExerciseFlowRowContent(
                        exerciseDetail = exerciseDetail,
                        selectedWord =  selectedWord,
                        courseColor = courseColor,
                        userInputs = answers,
                        userResults = precheckedResults,
                        onWordClick = { sendAction(OnMultipleChoiceCompletableTapped(it)) },
                        checkedState = checkedState,
                        showAnswers = showAnswers,
                        readOnly = submitEnabled,
                        onClick = { onSubmitPress?.invoke() }
                    )(this)
                }
            } else {
                val color = courseColor.toColor()
                // Reading the flag here makes this branch recompose when the flag changes.
                val checked = checkedState.value

                // This shadows the level parameter with the caption text. The match ignores case:
                // for example, "cae" formats original_ids with 3 and 6. Any other level gives an
                // empty caption.
                val level = when (level.uppercase()) {
                    "FCE" -> stringResource(
                        id = R.string.original_ids,
                        *arrayOf(2, 5)
                    )
                    "CAE" -> stringResource(
                        id = R.string.original_ids,
                        *arrayOf(3, 6)
                    )
                    "CPE" -> stringResource(
                        id = R.string.original_ids,
                        * arrayOf(3, 8)
                    )
                    else -> String.empty
                }
                // The call returns a list of composable functions, which are invoked in order
                // inside the column. Each input change casts index and answer to String, which
                // throws if either is another type. It then sends OnAnswerTapped and runs
                // onSubmitPress.
                KeywordTransformationContent.buildKeywordItems(
                    multipleChoiceExercise,
                    color,
                    answers,
                    precheckedResults,
                    selectedWord,
                    showAnswers,
                    hasFeedback = checked,
                    caption = level,
                    onMultipleChoiceCompletableTapped = null,
                    onCompletableValueChange = { index: Any, answer: Any ->
                        sendAction(OnAnswerTapped(index as String, answer as String))
                        onSubmitPress?.invoke()
                    }
                ).forEach { it() }
            }
        }
        Spacer(modifier = Modifier.height(32.dp))
        if (!isLoading) {
            // allCorrect compares counts only. For example, 6 solutions and 6 answers give true.
            // If both exercise details are null, null never equals the size, so it is false.
            // Finish and reset both clear focus before calling out, and reset calls onBackPress.
            SubmitFooter(
                buttonColor = courseColor.toColor(),
                correctScore = precheckedResults,
                completablesMap = answers.toMap(),
                fontSizeIncrement = selectedWord,
                allCorrect = (exerciseDetail?.solutions?.size ?: multipleChoiceExercise?.solutions?.size) == answers.size,
                outlineBound = 0.dp,
                finishButtonTapped = {
                    focusManager.clearFocus()
                    onFinishedPress?.invoke()
                },
                resetButtonTapped = {
                    focusManager.clearFocus()
                    onBackPress()
                }
            )
        }
        // The trailing space is as tall as the current keyboardHeight value, so content is not
        // left under it.
        Spacer(modifier = Modifier.height(keyboardHeight.value))
    }
}
