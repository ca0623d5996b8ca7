/*
 * Lays out the exercise screen as one vertically scrolling column: a header built by
 * ScreenListener from the screen state, the exercise content from GaltaNoScreens, and a bottom
 * spacer. Every user action flows out through sendAction, either directly or via small callback
 * objects built here around it. The column's scroll state and coroutine scope are shared with a
 * callback handed to the content.
 */
package app.galtano.ui

import F6.ActionInvoker
import K4.LaunchCallback
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.lifecycle.C_2
import reading.exercise.IndexedCallbackFunction
import exercise.screen.ExerciseScreenState
import exercise.screen.GaltaNoScreens
import com.obletro.core_domain.ratings.RatingActionsData
import listening.detail.getRatingLabel
import rating.ui.ScreenListener
import app.settings.colorForCourse

@Composable
fun Content(state: ExerciseScreenState, sendAction: (Any?) -> Unit, timerSeconds: C_2) {
    val coroutineScope = rememberCoroutineScope()
    val scrollState = rememberScrollState()
    Column(
        modifier = Modifier
            .verticalScroll(scrollState)
            .fillMaxSize()
            .background(MaterialTheme.colorScheme.background),
    ) {
        val courseColor = colorForCourse(state.courseName)
        val ratingLabel = getRatingLabel(state.activitySlug, state.courseName)
        // This is true whenever correctionsMap is set at all, regardless of its contents.
        val hasCorrections = state.correctionsMap != null
        // Keyed on sendAction, so each callback object survives recomposition and is rebuilt only
        // when sendAction itself changes.
        val onFirstRatingAction = remember(sendAction) { IndexedCallbackFunction(23, sendAction) }
        val onRatingSelected = remember(sendAction) { ActionInvoker(29, sendAction) }
        val onSecondRatingAction = remember(sendAction) { IndexedCallbackFunction(24, sendAction) }
        val ratingActions = RatingActionsData(onFirstRatingAction, onRatingSelected, onSecondRatingAction)
        val onHeaderAction = remember(sendAction) { IndexedCallbackFunction(25, sendAction) }
        // Kind 0 turns each Float it receives into a PurchaseAction before passing it to
        // sendAction.
        val onValueChange = remember(sendAction) { ActionDispatcher(0, sendAction) }
        ScreenListener(
            null,
            state.activityName,
            ratingLabel,
            courseColor,
            state.fontIncrement,
            hasCorrections,
            state.isActivityCompleted,
            null,
            null,
            onHeaderAction,
            ratingActions,
            onValueChange,
        )
        // Rebuilt whenever the scope or scroll state instance changes, so it always refers to this
        // column's scroll state.
        val onScroll = remember(coroutineScope, scrollState) { LaunchCallback(coroutineScope, scrollState, 2) }
        GaltaNoScreens(
            null,
            null,
            state.keywordTransformationExercise,
            state.completableExerciseItems,
            false,
            state.courseColor,
            state.courseName,
            state.activitySlug,
            timerSeconds,
            sendAction,
            state.fontIncrement,
            state.isCorrectingExercise,
            state.correctionsMap,
            false,
            onScroll,
            null,
            null,
        )
        // Adds 64 dp of empty space after the content inside the scrolled column, so scrolling can
        // move past the end of the content by that amount.
        Spacer(modifier = Modifier.height(64.dp))
    }
}
