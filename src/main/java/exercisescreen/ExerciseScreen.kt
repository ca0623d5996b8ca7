package exercisescreen

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import app.exercise.options.CompletableOptions
import com.obletro.core.extensions.toColor
import exercise.screen.OnMultipleChoiceCompletableTapped
import android.app.Activity
import androidx.compose.ui.platform.LocalContext
import exercise.screen.SendExerciseRating
import com.obletro.core_domain.ratings.RatingActionsData
import com.obletro.core_domain.ratings.RatingInfoEntity
import com.obletro.core_domain.ratings.toRatingData
import rating.ui.ExerciseTopBar
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.lifecycle.LiveData
import com.obletro.core.base.Action
import exercise.screen.ExerciseCloseAction
import exercise.screen.ExerciseContent
import exercise.screen.ExerciseScreenState
import exercise.screen.FinishExerciseButtonTapped
import exercise.screen.OnFontSizeChangeFinished
import exercise.screen.ExerciseSubmitAction
import androidx.compose.ui.platform.LocalFocusManager
import app.pager.nextFontIncrement
import java.util.TreeMap

/**
 * The use of English exercise of [state], scrolling: its title and timer ([seconds]), the gapped
 * text or the keyword transformations, and the footer. Corrections are shown as the body expects
 * them: per gap, empty when the answer was right, else the solution. Gaps are typed into, or, where
 * the exercise has choices (multiple choice), tapped: the tapped gap's choices then show below.
 * Above it the head: back, the activity and the course, the font size button (the text 2 sp larger,
 * back after 6), and once submitted the stars that rate it.
 */
@Composable
fun ExerciseScreen(state: ExerciseScreenState, sendAction: (Action) -> Unit, seconds: LiveData<Int>) {
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(MaterialTheme.colorScheme.surface)
            .verticalScroll(rememberScrollState())
    ) {
        val color = state.courseColor.toColor()
        val focusManager = LocalFocusManager.current
        // The activity's own back, which hands the score back to the list.
        val activity = LocalContext.current as? Activity
        val rating = RatingInfoEntity(
            state.ratingResponse?.userRating?.toFloat(),
            state.ratingResponse?.averageRating ?: state.data?.averageRating ?: state.keywordTransformationExercise?.averageRating ?: 0f,
            0, state.data?.timesPlayed ?: state.keywordTransformationExercise?.timesPlayed ?: 0, color
        ).toRatingData()
        ExerciseTopBar(Modifier.padding(bottom = 16.dp), state.activityName, state.courseName, color, state.fontIncrement,
            state.correctionsMap != null, rating, { activity?.onBackPressed() }, RatingActionsData.default,
            { sendAction(SendExerciseRating(it)) }) {
            sendAction(OnFontSizeChangeFinished(nextFontIncrement(state.fontIncrement)))
        }
        ExerciseContent(
            exerciseDetail = state.data,
            multipleChoiceExercise = state.keywordTransformationExercise,
            answers = state.completableExerciseItems,
            isLoading = state.isLoading,
            courseColor = state.courseColor,
            level = state.courseName,
            title = state.exerciseTitle,
            seconds = seconds,
            sendAction = sendAction,
            selectedWord = state.fontIncrement,
            showAnswers = state.isCorrectingExercise,
            precheckedResults = state.correctionsMap
                ?.map { (id, correction) -> id.toString() to if (correction.isCorrect) "" else correction.solution }
                ?.toMap(),
            // Reset: the reset click takes the answers out and the user's solved exercise off the
            // server (ExerciseBackAction), then the exercise is loaded again.
            onBackPress = { ExerciseSubmitAction(null, focusManager, state.completableExerciseItems, sendAction) { sendAction(ExerciseCloseAction.instance) }() },
            onFinishedPress = { sendAction(FinishExerciseButtonTapped(TreeMap(state.completableExerciseItems))) },
            submitEnabled = state.data?.choices != null
        )
        val options = state.data?.choices?.firstOrNull { it.completableId.toInt() == state.selectedCompletableId }
        if (options != null && state.correctionsMap == null) {
            // Closing selects gap 0, which no exercise has, so the row goes.
            CompletableOptions.OptionsRow(options.value.split(","), state.courseColor.toColor(), state.selectedCompletableId,
                { sendAction(OnMultipleChoiceCompletableTapped(0)) }, sendAction, currentComposer, 0)
        }
    }
}
