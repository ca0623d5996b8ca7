/*
 * Lays out the scrollable body under the exercise bottom sheet: a rating sheet on top, then the
 * exercise content, then bottom spacing. Every rating and exercise event goes out through
 * sendAction. The scroll state is shared between the column and the delayed scroll-to-top callback
 * passed into ExerciseContent. The caller owns the sheet: onRate and onSyncStudentAnswers hide or
 * expand it, and expanded mirrors whether it is open and sets the extra bottom space.
 */
package app.exercise.ui3

import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.BottomSheetScaffoldState
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.unit.dp
import listening.detail.ExerciseDetailContent
import androidx.lifecycle.LiveData
import exercise.screen.ExerciseContent
import exercise.screen.ExerciseNoopAction
import exercise.screen.SendExerciseRating
import listening.detail.getRatingLabel
import exercise.screen.ExerciseScreenState
import exercise.screen.ExerciseAction as QuizActions
import theme.AppColors.courseGradient
import com.obletro.core_domain.ratings.RatingActionsData
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import rating.ui.RatingSheet

/**
 * expanded is only read here; ExerciseRatingSection writes it whenever the sheet settles, so this
 * column recomposes as the sheet opens and closes.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ExerciseRatingContent(
    state: BottomSheetScaffoldState,
    onRate: () -> Unit,
    ratingState: ExerciseScreenState,
    sendAction: (QuizActions) -> Unit,
    timerSeconds: LiveData<Int>,
    scope: CoroutineScope,
    onSyncStudentAnswers: () -> Unit,
    expanded: MutableState<Boolean>
) {
    val scrollState = rememberScrollState()
    Column(
        modifier = Modifier.composed {
                // The detector restarts only when state is replaced. A tap on the column calls
                // onRate, which in ExerciseRatingSection recolours the bars and hides the sheet.
                pointerInput(state) { detectTapGestures { onRate() } }
            }.verticalScroll(
            scrollState
        ).then(Modifier.fillMaxSize()).background(MaterialTheme.colorScheme.surface, RectangleShape)
    ) {
        val style = courseGradient(ratingState.courseName)
        val ratingLabel = getRatingLabel(ratingState.activitySlug, ratingState.courseName)
        // A missing ratingResponse counts as not rated, the same as a response whose userRating is
        // null.
        val isRated = ratingState.ratingResponse?.userRating != null
        // The rate and dismiss handlers do nothing, and selecting a star sends SendExerciseRating
        // at once, so the sheet never holds a pending choice.
        val onRateExercise = remember(sendAction) { {} }
        val onSelectRating = remember(sendAction) { { rating: Int -> sendAction(SendExerciseRating(rating)) } }
        val onDismissRating = remember(sendAction) { {} }
        val ratingActions = RatingActionsData(onRateExercise, onSelectRating, onDismissRating)
        // The info handler sends only the shared no-op action, so no screen state changes.
        val onShowRatingInfo = remember(sendAction) { { sendAction(ExerciseNoopAction.instance) } }
        val onSubmitRating = remember(sendAction) { { rating: Int -> sendAction(SendExerciseRating(rating)) } }
        RatingSheet(
            ratingState.exerciseTitle,
            ratingLabel,
            style,
            ratingState.fontIncrement,
            isRated,
            ratingState.ratingData,
            onShowRatingInfo,
            ratingActions,
            onSubmitRating
        )
        Spacer(modifier = Modifier.height(28.dp))
        // Copies the item pairs into a map; if a key repeats, the later pair wins.
        val corrections = ratingState.completableExerciseItems.toList().toMap()
        // Remembered on scope and scrollState so ExerciseContent gets a stable callback. Each call
        // starts its own coroutine that waits 1.1 s and then animates back to the top, so two
        // quick calls run two scrolls.
        val onDelayedScroll: () -> Unit = remember(scope, scrollState) {
            { scope.launch { delayedSuspendLambda(scrollState) } }
        }
        val onSync = remember(onSyncStudentAnswers) { { onSyncStudentAnswers() } }
        val onRateClick = remember(onRate) { { onRate() } }
        // The corrections argument maps each id to "" when its answer is correct, else to the
        // solution: id 7 with solution "cat" gives "7" to "cat" if wrong, "7" to "" if right. A
        // null correctionsMap is passed on as null.
        ExerciseContent(
            Modifier,
            ratingState.data,
            null,
            corrections,
            false,
            ratingState.courseColor,
            ratingState.activitySlug,
            ratingState.activityName,
            timerSeconds,
            sendAction,
            ratingState.fontIncrement,
            ratingState.isCorrectingExercise,
            ratingState.correctionsMap?.map { (id, correction) -> id.toString() to if (correction.isCorrect) "" else correction.solution }?.toMap(),
            true,
            onDelayedScroll,
            onSync,
            onRateClick
        )
        // Extra space while expanded is set
        Spacer(modifier = Modifier.height(if (expanded.value) 140.dp else 0.dp))
        // This 64 dp gap is always present; with the sheet expanded, the bottom gap totals 140 +
        // 64 = 204 dp.
        Spacer(modifier = Modifier.height(64.dp))
    }
}
