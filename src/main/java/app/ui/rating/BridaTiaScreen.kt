/*
 * Renders a fluency-text exercise in Compose. FluencyTextContent picks one of three views from the
 * screen state: a loading placeholder, a connectivity banner with retry, or the assessment list.
 * TopicAssessment stacks these inside one vertical scroll: an optional rating card, a correction
 * summary, one AssessmentQuestion per assessment, and a footer. Answer picks, retries, submissions
 * and rating taps leave through the action callback as FluencyExerciseAction values, and the
 * resulting state comes back in as parameters. The font increment is one MutableState shared by
 * the rating card, the question text size and the footer.
 */
package app.ui.rating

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
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Card
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.connectivity.ConnectivityBanner
import app.corrections.correctionResults
import app.topics.FluencyStyles
import app.ui.cards.QuestionCard
import app.ui.common.ScreenContainer
import app.ui.common.unansweredIcon
import app.ui.components2.ChoicesFooter
import app.ui.effects.loadingEffect
import app.ui.icons.correctionIcon
import app.ui.loading.LoadingContent
import app.ui.locals.LocalAppSettings
import app.ui.results.CorrectionsSummary
import app.ui.theme.CorrectionColor
import app.ui.theme.Gray100
import com.obletro.core.extensions.toColor
import com.obletro.core_domain.ratings.RatingActionsData
import com.obletro.core_domain.ratings.RatingData
import com.obletro.fluency_texts_domain.entity.FluencyTextAssessmentsEntity.FluencyTextAssessmentEntity
import kotlinx.coroutines.launch

/**
 * Picks the screen for the current state and turns answer picks into OnAnswerSelected actions.
 */
@Composable
fun FluencyTextContent(
    state: FluencyTextExerciseScreenState,
    action: (FluencyExerciseAction) -> Unit,
) {

    // Copying the value into a local val lets the compiler smart-cast it to non-null for
    // ConnectivityBanner.
    val emptyViewData = state.emptyView
    // Branch order decides precedence: loading beats an empty view, which beats assessments. With
    // none of the three, nothing is drawn.
    when {
        state.loading -> ScreenScaffold()

        emptyViewData != null -> ConnectivityBanner(
            data = emptyViewData,
            onTapCtaAction = { action(RetryAction) }
        )

        state.assessments != null -> {
            val assessments = state.assessments.assessments
            // The loading branch comes first, so state.loading is false whenever this branch runs,
            // and isLoading is passed as false here.
            TopicAssessment(
                courseColor = state.assessments.topic.color,
                topicName = state.assessments.topic.name,
                style = FluencyStyles.buttonStyle(state.assessments.topic),
                completableAnswersMap = state.completablesMap,
                sendAction = action,
                fontIncrement = state.fontIncrement,
                isLoading = state.loading,
                isBeingCorrected = state.isBeingCorrected,
                assessments = assessments,
                correctionsMap = state.correctionsMap,
                ratingData = state.ratingData,
                onAnswerSelected = { nr, value ->
                    action(
                        OnAnswerSelected(
                            number = nr.toString(),
                            answer = value
                        )
                    )
                }
            )
        }
    }
}

/**
 * Wraps RatingCardContent in a full-width card with only the top corners rounded. DETAILS taps and
 * font-size changes are mapped onto the screen's actions, and the shared font increment is handed
 * over as its dynamic height state.
 */
@Composable
fun RatingCard(
    modifier: Modifier = Modifier,
    sendAction: (FluencyExerciseAction) -> Unit,
    topicColor: String,
    topicName: String,
    isCorrect: Boolean,
    state: MutableState<Float>,
    data: RatingData,
    actions: RatingActionsData
) {
    // The value of the typography sizes is taken as a bare float. RatingCardContent uses it as an
    // offset, not as an sp size.
    val titleFontSize = MaterialTheme.typography.headlineLarge.fontSize.value
    val bodyFontSize = MaterialTheme.typography.bodyMedium.fontSize.value
    // Created collapsed each time this card enters composition. Only RatingCardContent reads or
    // changes it.
    val isExpanded = remember { mutableStateOf(false) }

    Card(
        modifier = modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .background(Color.Transparent),
        shape = RoundedCornerShape(topStart = 26.dp, topEnd = 26.dp)
    ) {
        // The card in the topic's colour: title, the ask to rate, and after the correction the
        // rating; its details icon opens the rating dialog, its text size is saved as the exercise's.
        RatingCardContent(
            rating = data,
            colorHex = topicColor,
            ratingActions = actions,
            showRatingDetails = isCorrect,
            dynamicHeight = state,
            titleOffsetValue = titleFontSize,
            subtitleOffsetValue = bodyFontSize,
            onClick = {
                when (it.type) {
                    OptionType.DETAILS -> sendAction(ShowRatingDialogAction)
                    // A value that does not parse yields a null size, e.g. "2.5" becomes 2.5f and
                    // "abc" becomes null.
                    OptionType.FONT_SIZE -> sendAction(OnFontSizeChangeFinished(it.value.toFloatOrNull()))
                }
            },
            title = topicName,
            isVisible = isExpanded,
        )
    }
}

/**
 * Placeholder while the exercise loads: a full-screen box with the loading effect, filled black in
 * dark theme and white otherwise.
 */
@Composable
fun ScreenScaffold() {
    val modifier = Modifier.loadingEffect(true)
    // The stored preference wins; without one the system setting is used.
    val darkTheme = LocalAppSettings.current.isDarkTheme ?: isSystemInDarkTheme()
    ScreenContainer {
        Box(
            modifier = modifier
                .fillMaxSize()
                .background(if (darkTheme) Color.Black else Color.White)
        )
    }
}

/**
 * Draws one question card. The caller passes the chosen answer, or a dotted placeholder, as
 * questionNumber. Its lowercase form is shown under the question and decides which choice is
 * highlighted. Tapping a choice reports the 1-based index together with the choice text as
 * written.
 */
@Composable
fun AssessmentQuestion(
    questionNumber: String,
    index: Int,
    questionText: String,
    solution: String,
    choices: List<String>,
    baseFontSize: TextUnit,
    isBeingCorrected: Boolean,
    color: String,
    correction: String?,
    completedContentVisible: Boolean,
    style: ImageVector,
    currentAnswer: (Int, String) -> Unit
) {
    // remember keeps only its first value. The LaunchedEffect below reloads it when a new answer
    // arrives for the same slot.
    val dropdownExpanded = remember { mutableStateOf(questionNumber.lowercase()) }
    LaunchedEffect(questionNumber) {
        dropdownExpanded.value = questionNumber.lowercase()
    }
    // Icon choice: before corrections are shown, the topic style; afterwards, the unanswered icon
    // for an empty correction string and the correction icon for any other value, null included.
    val correctionButtonColor = if (completedContentVisible) {
        if (correction != null && correction.isEmpty()) unansweredIcon()
        else correctionIcon()
    } else {
        style
    }
    // Text colour follows the same rule: Gray100 for an empty correction, CorrectionColor
    // otherwise once corrections are visible, and the topic colour before that.
    val textColor = if (completedContentVisible) {
        if (correction != null && correction.isEmpty()) Gray100
        else CorrectionColor
    } else {
        color.toColor()
    }

    QuestionCard(
        {
            Text(
                text = "$index",
                fontSize = baseFontSize,
                color = color.toColor()
            )
        },
        correctionButtonColor,
        textColor,
        {
            Column {
                Text(
                    text = questionText,
                    fontSize = baseFontSize,
                )
                Text(
                    text = dropdownExpanded.value,
                    fontSize = baseFontSize,
                    color = color.toColor()
                )
                // The correction text needs both the expanded state and a map entry for this
                // question.
                if (completedContentVisible && correction != null) {
                    Text(
                        text = correction,
                        fontSize = baseFontSize,
                    )
                }
            }
        },
        {
            Column {
                // Only the choice side is lowercased, because the stored answer already is; a
                // choice "Paris" therefore matches a stored "paris".
                choices.forEach { choice ->
                    Text(
                        text = choice,
                        fontSize = baseFontSize,
                        color = if (choice.lowercase() == dropdownExpanded.value) color.toColor() else Color.Unspecified,
                        modifier = Modifier.clickable { currentAnswer(index, choice) }
                    )
                }
                // The solution shows as soon as this question has a correction entry, whether or
                // not completedContentVisible is set.
                if (correction != null) {
                    Text(
                        text = solution,
                        fontSize = baseFontSize,
                    )
                }
            }
        },
        color.toColor(),
        isBeingCorrected = isBeingCorrected
    )
}

/**
 * Lays out the whole exercise in a single scrolling column. Questions are keyed by 1-based number
 * strings in both completableAnswersMap and correctionsMap. The finish and reset buttons send
 * their action and then scroll back to the top.
 */
@Composable
fun TopicAssessment(
    assessments: List<FluencyTextAssessmentEntity>?,
    completableAnswersMap: Map<String, String>,
    isLoading: Boolean,
    courseColor: String,
    topicName: String,
    sendAction: (FluencyExerciseAction) -> Unit,
    fontIncrement: MutableState<Float>,
    isBeingCorrected: Boolean,
    correctionsMap: Map<String, String>?,
    style: ImageVector,
    ratingData: RatingData?,
    onAnswerSelected: (Int, String) -> Unit
) {

    // Expanded means a corrections map exists. The effect below keeps it in step when the map
    // changes after the first composition.
    val isExpanded = remember { mutableStateOf(correctionsMap != null) }
    // The increment adds to the body size: 14sp at 2 gives 16sp.
    val plainTextFontSize = (fontIncrement.value + MaterialTheme.typography.bodyMedium.fontSize.value).sp
    val scrollState = rememberScrollState()
    // Click callbacks are not composable, so the scroll animations run in this scope.
    val coroutineScope = rememberCoroutineScope()
    LaunchedEffect(correctionsMap) {
        isExpanded.value = correctionsMap != null
    }

    Column(
        modifier = Modifier
            .verticalScroll(scrollState)
            .background(MaterialTheme.colorScheme.surface)
    ) {
        // The rating card appears only with rating data, and it shows the rating part once
        // corrections exist.
        if (ratingData != null) RatingCard(
            sendAction = sendAction,
            topicColor = courseColor,
            topicName = topicName,
            isCorrect = correctionsMap != null,
            state = fontIncrement,
            data = ratingData,
            actions = RatingActionsData(
                { sendAction(ShowRatingDialogAction) },
                { sendAction(RatingSelectedAction(it)) },
                { sendAction(DismissRatingDialogAction) }
            )
        )
        Column(
            modifier = Modifier.padding(horizontal = 16.dp)
        ) {
            // The summary waits until corrections exist and no correction is still running.
            if (correctionsMap != null && !isBeingCorrected) {
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = 16.dp),
                    horizontalArrangement = Arrangement.End
                ) {
                    CorrectionsSummary(
                        Modifier,
                        correctionResults(correctionsMap),
                        correctionButton = true
                    )
                }
            }

            if (isLoading) {
                LoadingContent(Modifier)
            } else {
                Spacer(Modifier.height(16.dp))

                // Unanswered questions show a dotted placeholder in place of an answer.
                assessments?.forEachIndexed { index, assessment ->
                    val questionNumber = index + 1
                    val formattedNumber =
                        completableAnswersMap[questionNumber.toString()] ?: "...................."

                    // Choices are stored as one string split on "//", e.g. "a//b//c" gives three
                    // choices.
                    AssessmentQuestion(
                        questionNumber = formattedNumber,
                        index = questionNumber,
                        questionText = assessment.question,
                        solution = assessment.solution,
                        choices = assessment.choices.split("//"),
                        baseFontSize = plainTextFontSize,
                        isBeingCorrected = isBeingCorrected,
                        color = courseColor,
                        correction = correctionsMap?.get(questionNumber.toString()),
                        completedContentVisible = isExpanded.value,
                        style = style,
                        currentAnswer = { nr, value -> onAnswerSelected(nr, value) }
                    )

                    Spacer(modifier = Modifier.height(16.dp))
                }
            }
            Spacer(modifier = Modifier.height(32.dp))
            // Only the counts are compared: 5 assessments with 5 answer entries counts as
            // complete, whichever keys those entries use.
            val correctionsCompleted = assessments != null && assessments.size == completableAnswersMap.size
            // After sending the action, each button scrolls the column back to the top so the
            // rating card and summary are in view.
            ChoicesFooter(
                courseColor.toColor(),
                correctionsMap,
                completableAnswersMap,
                fontIncrement,
                correctionsCompleted,
                finishButtonTapped = {
                    sendAction(SubmitForCorrection)
                    coroutineScope.launch { scrollState.animateScrollTo(0) }
                },
                resetButtonTapped = {
                    sendAction(ContinueAction)
                    coroutineScope.launch { scrollState.animateScrollTo(0) }
                }
            )
        }
    }
}
