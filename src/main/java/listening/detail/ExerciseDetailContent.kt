/*
 * Lays out an exercise detail screen as one scrolling column: a rating sheet on top, then the
 * exercise itself, and every user action passes to the caller through sendAction. Rating picks
 * become SendExerciseRating actions, and a pause becomes the shared no-op action. The state's
 * correctionsMap decides both whether rating is offered and which answers the content shows as
 * already checked. A back press in the content waits, then scrolls the column back to the top.
 */
@file:JvmName("ExerciseDetailContent")

package listening.detail

import androidx.compose.foundation.background
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.LiveData
import com.obletro.core_domain.ratings.RatingActionsData
import rating.ui.RatingSheet
import exercise.screen.ExerciseContent
import exercise.screen.ExerciseAction as QuizActions
import exercise.screen.ExerciseNoopAction
import exercise.screen.ExerciseScreenState as ExerciseDetailState
import exercise.screen.SendExerciseRating
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import theme.AppColors.courseGradient

@Composable
fun ExerciseDetailContent(
    state: ExerciseDetailState,
    sendAction: (QuizActions) -> Unit,
    timerSeconds: LiveData<Int>
) {
    // This scope belongs to the composition, so a pending delayed scroll is cancelled when the
    // screen leaves.
    val coroutineScope = rememberCoroutineScope()
    // scrollState is passed both to the column's modifier and to the delayed call in
    // onBackPress.
    val scrollState = rememberScrollState()

    Column(
        modifier = Modifier
            .verticalScroll(scrollState)
            .fillMaxSize()
            .background(MaterialTheme.colorScheme.surface)
    ) {
        val courseName = state.courseName
        val courseColor = state.courseColor
        val activityName = state.activityName
        val activitySlug = state.activitySlug
        val style = courseGradient(courseName)
        val ratingLabel = getRatingLabel(activitySlug, courseName)

        // Rating is offered only once corrections exist. The first and third slots of
        // RatingActionsData do nothing, and only the middle one sends the chosen rating.
        RatingSheet(
            type = ratingLabel,
            subTitle = activityName,
            backgroundColor = style,
            fontScale = state.fontIncrement,
            isRatingAvailable = state.correctionsMap != null,
            ratingData = state.ratingData,
            ratingActions = RatingActionsData(
                {},
                { rating -> sendAction(SendExerciseRating(rating)) },
                {}
            ),
            pause = { sendAction(ExerciseNoopAction.instance) },
            updateUserRatings = { sendAction(SendExerciseRating(it)) }
        )

        Spacer(Modifier.height(28.dp))

        ExerciseContent(
            onBackPress = {
                // Give the content time to lay out before scrolling
                coroutineScope.launch {
                    // The coroutine waits before scrolling, and if several back presses come in
                    // quickly, each one launches its own delayed scroll.
                    delay(1100)
                    scrollState.animateScrollTo(0)
                }
            },
            exerciseDetail = state.data,
            answers = state.completableExerciseItems,
            courseColor = courseColor,
            level = courseName,
            title = activityName,
            seconds = timerSeconds,
            sendAction = sendAction,
            selectedWord = state.fontIncrement,
            showAnswers = state.isCorrectingExercise,
            precheckedResults = state.correctionsMap?.map { (id, correction) -> id.toString() to if (correction.isCorrect) "" else correction.solution }?.toMap()
        )

        Spacer(Modifier.height(64.dp))
    }
}
