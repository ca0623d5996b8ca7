package exercisescreen

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.lifecycle.LiveData
import com.obletro.core.base.Action
import exercise.screen.ExerciseCloseAction
import exercise.screen.ExerciseContent
import exercise.screen.ExerciseScreenState
import exercise.screen.FinishExerciseButtonTapped
import java.util.TreeMap

/**
 * The use of English exercise of [state], scrolling: its title and timer ([seconds]), the gapped
 * text or the keyword transformations, and the footer. Corrections are shown as the body expects
 * them: per gap, empty when the answer was right, else the solution.
 */
@Composable
fun ExerciseScreen(state: ExerciseScreenState, sendAction: (Action) -> Unit, seconds: LiveData<Int>) {
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(MaterialTheme.colorScheme.surface)
            .verticalScroll(rememberScrollState())
            .padding(top = 16.dp)
    ) {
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
            onBackPress = { sendAction(ExerciseCloseAction.instance) },
            onFinishedPress = { sendAction(FinishExerciseButtonTapped(TreeMap(state.completableExerciseItems))) }
        )
    }
}
