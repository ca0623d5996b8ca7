package app.exercise.ui3

import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.k0_2
import androidx.compose.material3.D_2
import androidx.compose.material3.W_2
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.unit.dp
import androidx.lifecycle.C_2
import app.exercise.ui.ExerciseContent
import listening.detail.ExerciseDetailContent
import exercise.screen.ExerciseScreenState
import app.exercise.ui.QuizActions
import app.settings.ColorPalette
import com.obletro.core_domain.ratings.RatingActionsData
import k0.I
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import rating.ui.RatingScreens

@Composable
fun ExerciseRatingContent(
    state: D_2,
    onRate: () -> Unit,
    ratingState: ExerciseScreenState,
    sendAction: (QuizActions) -> Unit,
    timerSeconds: C_2,
    scope: CoroutineScope,
    onSyncStudentAnswers: () -> Unit,
    expanded: MutableState<Boolean>
) {
    val scrollState = f5.f.f()
    Column(
        modifier = f5.f.h(
            d0.d_2.b(Modifier) {
                // The tap detector restarts whenever state changes. Any tap anywhere in the column
                // calls onRate.
                pointerInput(state) { detectTapGestures { onRate() } }
            },
            scrollState
        ).then(k0_2.c).background(W_2.a.current.p, I.a)
    ) {
        val style = ColorPalette.styleFor(ratingState.activitySlug)
        val ratingLabel = ExerciseDetailContent.getRatingLabel(ratingState.activityName, ratingState.activitySlug)
        // Any non-null userRating counts as rated, whatever its value.
        val isRated = ratingState.userRating != null
        // Keyed on sendAction, so these lambdas keep their identity across recompositions and
        // change only when sendAction changes.
        val onRateExercise = remember(sendAction) { { sendAction(QuizActions.RateExercise) } }
        val onSelectRating = remember(sendAction) { { rating: Int -> sendAction(QuizActions.SelectRating(rating)) } }
        val onDismissRating = remember(sendAction) { { sendAction(QuizActions.DismissRating) } }
        val ratingActions = RatingActionsData(onRateExercise, onSelectRating, onDismissRating)
        val onShowRatingInfo = remember(sendAction) { { sendAction(QuizActions.ShowRatingInfo) } }
        val onSubmitRating = remember(sendAction) { { rating: Int -> sendAction(QuizActions.SubmitRating(rating)) } }
        RatingScreens.RatingSheetContent(
            null,
            ratingState.exerciseTitle,
            ratingLabel,
            style,
            ratingState.inputState,
            isRated,
            ratingState.ratingData,
            null,
            null,
            onShowRatingInfo,
            ratingActions,
            onSubmitRating
        )
        Spacer(modifier = Modifier.height(28.dp))
        val corrections = kotlin.collections.z_2.x(kotlin.collections.z_2.w(ratingState.correctionsMap))
        // Each call launches its own coroutine. Repeated taps are not merged, and every one waits
        // 1.1 s before scrolling.
        val onDelayedScroll: () -> Unit = remember(scope, scrollState) {
            { scope.launch { delayedSuspendLambda(scrollState) } }
        }
        // These wrappers keep their identity until the wrapped callback itself changes.
        val onSync = remember(onSyncStudentAnswers) { { onSyncStudentAnswers() } }
        val onRateClick = remember(onRate) { { onRate() } }
        ExerciseContent.ExerciseContent(
            null,
            ratingState.exerciseDetail,
            null,
            corrections,
            false,
            ratingState.exerciseId,
            ratingState.activitySlug,
            ratingState.activityName,
            timerSeconds,
            sendAction,
            ratingState.inputState,
            ratingState.isCorrectingExercise,
            ratingState.completableExerciseItems,
            true,
            onDelayedScroll,
            onSync,
            onRateClick
        )
        // Extra space while expanded is set
        Spacer(modifier = Modifier.height(if (expanded.value) 140.dp else 0.dp))
        // This space is always added, after the expanded space, so the trailing gap is 140 + 64 =
        // 204 dp while expanded and 64 dp otherwise.
        Spacer(modifier = Modifier.height(64.dp))
    }
}
