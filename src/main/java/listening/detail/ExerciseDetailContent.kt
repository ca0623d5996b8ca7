package listening.detail

import androidx.compose.foundation.background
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
import androidx.lifecycle.C_2
import com.obletro.core_domain.ratings.RatingActionsData
import components.RatingSheetContent
import exercise.ExerciseContent
import exercise.ExerciseDetailState
import animatedcontent.f
import animatedcontent.h
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import t.s0_2
import theme.courseGradient

/**
 * Shows the rating sheet above the exercise body in one column that shares a single scroll state.
 */
@Composable
fun ExerciseDetailContent(
    state: ExerciseDetailState,
    sendAction: (QuizActions) -> Unit,
    timerSeconds: C_2
) {
    val coroutineScope = rememberCoroutineScope()
    // scrollState is passed both to the column's modifier and to the delayed call in
    // onScrollRequest.
    val scrollState: s0_2 = f()

    Column(
        modifier = Modifier
            .h(scrollState)
            .fillMaxSize()
            .background(MaterialTheme.colorScheme.surface)
    ) {
        val courseName = state.courseName
        val courseColor = state.courseColor
        val activityName = state.activityName
        val activitySlug = state.activitySlug
        val style = courseGradient(courseName)
        val ratingLabel = getRatingLabel(activitySlug, courseName)

        // Here correcting is taken from a non-null correctionsMap, while ExerciseContent receives
        // state.isCorrecting.
        RatingSheetContent(
            title = ratingLabel,
            subtitle = activityName,
            style = style,
            showSheet = state.showSheet,
            isCorrecting = state.correctionsMap != null,
            ratingData = state.ratingData,
            ratingActions = RatingActionsData(
                { sendAction(QuizActions.CloseRating) },
                { rating -> sendAction(QuizActions.Rate(rating)) },
                { sendAction(QuizActions.SkipRating) }
            ),
            onDismiss = { sendAction(QuizActions.Dismiss) },
            onSubmit = { sendAction(QuizActions.Submit(it)) }
        )

        Spacer(Modifier.height(28.dp))

        ExerciseContent(
            onScrollRequest = {
                // Give the content time to lay out before scrolling
                coroutineScope.launch {
                    // 1100 ms. The coroutine lives in rememberCoroutineScope, so it is cancelled
                    // if this content leaves composition. Each request starts its own delay.
                    delay(1100)
                    s0_2.g(scrollState)
                }
            },
            exerciseDetail = state.exerciseDetail,
            answersMap = state.answersMap,
            courseColor = courseColor,
            courseName = courseName,
            activitySlug = activitySlug,
            timerSeconds = timerSeconds,
            onEvent = sendAction,
            showSheet = state.showSheet,
            isCorrecting = state.isCorrecting,
            correctionsMap = state.correctionsMap
        )

        Spacer(Modifier.height(64.dp))
    }
}
