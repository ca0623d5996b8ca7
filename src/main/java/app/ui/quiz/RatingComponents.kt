/*
 * Builds the quiz rating screen. RatingScreen shows a spinner while loading, an empty view whose
 * retry sends RatingEvents.Refresh, or the content. RatingScreenContent stacks the rating card
 * over the challenge list in one scrolling column and turns every user callback into an action
 * passed to sendAction. The column and the scroll-to-top callback given to renderChallenges share
 * one remembered scroll state, and the same fontIncrement state reaches both the card and the
 * challenges.
 */
package app.ui.quiz

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Card
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.connectivity.EmptyViewComponent
import icons.exerciseIcon
import loading.LoadingContainer
import com.obletro.core_domain.ratings.RatingActionsData
import com.obletro.core_domain.ratings.RatingData
import kotlinx.coroutines.launch
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxWidth

@Composable
fun RatingContent(
    modifier: Modifier = Modifier,
    sendAction: (Any) -> Unit,
    title: String,
    subtitle: String,
    enabled: Boolean,
    state: MutableState<Float>,
    data: RatingData?,
    ratingActionsData: RatingActionsData,
) {
    val isReportingRating = remember { mutableStateOf(false) }
    // These are raw font sizes of two typography styles, read from the current theme and passed to
    // RatingCard as plain floats.
    val m3 = MaterialTheme.typography.headlineLarge.fontSize.value
    val m4 = MaterialTheme.typography.displaySmall.fontSize.value
    // This value is used only as the corner radius, in dp.
    val cardPadding = 26f
    // Card with only the top corners rounded; the passed modifier goes to the card content.
    Card(
        modifier = Modifier.fillMaxWidth(1.0f),
        shape = RoundedCornerShape(topStart = cardPadding.dp, topEnd = cardPadding.dp),
    ) {
        // The arguments go by position, so their order must match RatingCard's parameters. Each
        // value the card reports is wrapped in AnswerQuizAction before it reaches sendAction.
        RatingCard(modifier, title, enabled, data, state, ratingActionsData, isReportingRating, { sendAction(AnswerQuizAction(it)) }, m3, subtitle, m4)
    }
}

@Composable
fun RatingScreen(
    state: TopicChallengesScreenState,
    sendAction: (Any) -> Unit,
    timerSeconds: androidx.lifecycle.LiveData<Int>,
) {
    // Loading is checked first, so an empty view set during loading stays hidden until isLoading
    // turns false.
    if (state.isLoading) {
        RatingPreview()
    } else if (state.emptyView != null) {
        EmptyViewComponent(
            emptyView = state.emptyView,
            onRetry = { sendAction(RatingEvents.Refresh) },
        )
    } else {
        RatingScreenContent(
            state = state,
            sendAction = sendAction,
            timerSeconds = timerSeconds,
        )
    }
}

@Composable
fun RatingScreenContent(
    state: TopicChallengesScreenState,
    sendAction: (Any) -> Unit,
    timerSeconds: androidx.lifecycle.LiveData<Int>,
) {
    val coroutineScope = rememberCoroutineScope()
    val scrollState = rememberScrollState()
    val modifier =
        Modifier.verticalScroll(scrollState).background(
            MaterialTheme.colorScheme.background,
            androidx.compose.ui.graphics.RectangleShape
        )
    Column(modifier = modifier) {
        // Null topic texts become empty strings, and the card is enabled only while an answer
        // sheet exists.
        RatingContent(
            sendAction = sendAction,
            title = state.topicColor ?: "",
            subtitle = state.topicName ?: "",
            enabled = state.completableExerciseItems != null,
            state = state.fontIncrement,
            data = state.ratingData,
            ratingActionsData = RatingActionsData(
                onShown = {},
                onRatingSelected = { sendAction(ScoreEvent(it)) },
                onDismissed = { sendAction(RatingEvents.Dismiss) },
            ),
        )
        // An empty answer map sends RatingEvents.Retry, and any other map sends QuizActions. With
        // no answer sheet, a new empty map is passed. The scroll callback launches
        // DelayedStartAction in the remembered scope, so the column returns to the top about 1100
        // ms later.
        renderChallenges(
            Modifier,
            state.topicChallenges,
            state.completableExerciseItems ?: LinkedHashMap(),
            state.isLoading,
            state.topicColor ?: "",
            timerSeconds,
            { answers -> sendAction(if (answers.isEmpty()) RatingEvents.Retry else QuizActions(answers)) },
            state.fontIncrement,
            state.isCorrectingExercise,
            state.correctionsMap,
            { coroutineScope.launch { DelayedStartAction(scrollState)(this) } },
            state.topicIcon ?: exerciseIcon(),
        )
    }
}

@Composable
fun RatingPreview() {
    LoadingContainer {
        CircularProgressIndicator()
    }
}
