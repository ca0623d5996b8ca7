/*
 * Renders the bottom-sheet content of a reading exercise, choosing the composable by the
 * exercise's concrete ReadingExerciseDetailEntity subtype. ReadingActivityDetails is the public
 * entry: it opens a Column and passes the screen state, SheetController, ScrollState and
 * CoroutineScope through to the dispatcher, which hands them on unchanged. Each branch also gets
 * the course background color converted with toColor. The MissingParagraphs and MultipleQuestions
 * branches also receive data taken from the exercise itself.
 */
package reading.exercise

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import app.reading.ui.CrossMatchingBottomSheetContent
import app.reading.ui.MatchingBottomSheetContent
import app.reading.ui.MissingParagraphsBottomSheetContent
import app.reading.ui.MissingSentencesBottomSheetContent
import app.reading.ui.MultipleMatchingBottomSheetContent
import app.reading.ui.MultipleQuestionsBottomSheetContent
import com.obletro.core.extensions.toColor
import com.obletro.core_domain.exercises.ReadingExerciseDetailEntity
import app.sheet.SheetController

/**
 * The ColumnScope receiver means this can only be called inside a Column's content, as
 * ReadingActivityDetails does. Whatever the parameter names say, the arguments keep one order in
 * every branch: screen state, SheetController, ScrollState, then CoroutineScope and the action
 * callback.
 */
@Composable
private fun ColumnScope.ExerciseSheetContent(
    viewModel: ReadingExerciseScreenState,
    onEvent: SheetController,
    navigationHandler: androidx.compose.foundation.ScrollState,
    onBottomSheetStateChanged: kotlinx.coroutines.CoroutineScope,
    onAction: (Any?) -> Unit
) {
    // It is read once into a local val so that the when can smart-cast it, which lets branches
    // read subtype fields such as questionsIdsAndOptions and questions.
    val exercise = viewModel.exercise
    val activity = viewModel.activity
    // A value that matches none of the six listed subtypes falls to else and leaves the column
    // empty.
    when (exercise) {
        is ReadingExerciseDetailEntity.MissingParagraphs ->
            MissingParagraphsBottomSheetContent(
                viewModel,
                onEvent,
                navigationHandler,
                exercise.questionsIdsAndOptions,
                activity.course.backgroundColor.toColor(),
                onBottomSheetStateChanged,
                onAction
            )

        is ReadingExerciseDetailEntity.MultipleMatching ->
            MultipleMatchingBottomSheetContent(
                viewModel,
                onEvent,
                navigationHandler,
                activity.course.backgroundColor.toColor(),
                onBottomSheetStateChanged,
                onAction
            )

        is ReadingExerciseDetailEntity.MissingSentences ->
            MissingSentencesBottomSheetContent(
                viewModel,
                onEvent,
                navigationHandler,
                activity.course.backgroundColor.toColor(),
                onBottomSheetStateChanged, onAction
            )

        is ReadingExerciseDetailEntity.MultipleQuestions ->
            MultipleQuestionsBottomSheetContent(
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
            CrossMatchingBottomSheetContent(
                viewModel,
                onEvent,
                navigationHandler,
                activity.course.backgroundColor.toColor(),
                onBottomSheetStateChanged,
                onAction
            )
        }

        is ReadingExerciseDetailEntity.Matching ->
            MatchingBottomSheetContent(
                viewModel,
                onEvent,
                navigationHandler,
                activity.course.backgroundColor.toColor(),
                onBottomSheetStateChanged, onAction
            )

        else -> Unit
    }
}

/** The reading exercise's sheet: the exercise type's own sheet content in a column. */
@Composable
fun ReadingActivityDetails(
    viewModel: ReadingExerciseScreenState,
    sheetController: SheetController,
    scrollState: androidx.compose.foundation.ScrollState,
    scope: kotlinx.coroutines.CoroutineScope,
    action: (ExerciseAction) -> Unit,
) {
    androidx.compose.foundation.layout.Column {
        // The sheet contents emit Any?, and this trailing lambda casts each value to
        // ExerciseAction. Any other value, null included, throws at runtime instead of reaching
        // action.
        ExerciseSheetContent(viewModel, sheetController, scrollState, scope) { action(it as ExerciseAction) }
    }
}
