package reading.exercise

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import app.reading.ui.MatchingSheetContent
import app.reading.ui.MissingParagraphsSheetContent
import app.reading.ui.MissingSentencesBottomSheet
import app.reading.ui.MultipleMatchingBottomSheetContent
import app.reading.ui.TextMatchingContent
import app.reading.ui.multipleQuestionsContent
import com.obletro.core.extensions.toColor
import com.obletro.core_domain.exercises.ReadingExerciseDetailEntity
import app.sheet.k_2

@Composable
private fun ColumnScope.ExerciseSheetContent(
    viewModel: ReadingExerciseViewModel,
    onEvent: k_2,
    navigationHandler: androidx.compose.foundation.ScrollState,
    onBottomSheetStateChanged: kotlinx.coroutines.CoroutineScope,
    onAction: (Any?) -> Unit
) {
    // Copied to a local so each branch can smart-cast it to its subtype and read fields such as
    // choices or questions.
    val exercise = viewModel.exercise
    val activity = viewModel.activity
    // Every branch receives the same view model, handlers, course background color and onAction.
    // Only MissingParagraphs and MultipleQuestions also pass their own exercise data, and exercise
    // kinds not listed here render nothing.
    when (exercise) {
        is ReadingExerciseDetailEntity.MissingParagraphs ->
            MissingParagraphsSheetContent(
                this,
                viewModel,
                onEvent,
                navigationHandler,
                exercise.choices,
                activity.course.backgroundColor.toColor(),
                onBottomSheetStateChanged,
                onAction
            )

        is ReadingExerciseDetailEntity.MultipleMatching ->
            MultipleMatchingBottomSheetContent(
                this,
                viewModel,
                onEvent,
                navigationHandler,
                activity.course.backgroundColor.toColor(),
                onBottomSheetStateChanged,
                onAction
            )

        is ReadingExerciseDetailEntity.MissingSentences ->
            MissingSentencesBottomSheet(
                this,
                viewModel,
                onEvent,
                navigationHandler,
                activity.course.backgroundColor.toColor(),
                onBottomSheetStateChanged, onAction
            )

        is ReadingExerciseDetailEntity.MultipleQuestions ->
            multipleQuestionsContent(
                this,
                viewModel,
                onEvent,
                navigationHandler,
                exercise.questions,
                exercise.answers,
                exercise.solutions,
                activity.course.backgroundColor.toColor(),
                onBottomSheetStateChanged,
                onAction
            )

        is ReadingExerciseDetailEntity.CrossMatching -> {
            MatchingSheetContent(
                this,
                viewModel,
                onEvent,
                navigationHandler,
                activity.course.backgroundColor.toColor(),
                onBottomSheetStateChanged,
                onAction
            )
        }

        is ReadingExerciseDetailEntity.Matching ->
            TextMatchingContent(
                this,
                viewModel,
                onEvent,
                navigationHandler,
                activity.course.backgroundColor.toColor(),
                onBottomSheetStateChanged, onAction
            )

        else -> Unit
    }
}
