package app.exercise.ui

import androidx.compose.runtime.Composable
import app.exercise.ui3.ExerciseDetailHeader
import com.obletro.core.extensions.toColor
import exercise.screen.ExerciseAction
import exercise.screen.ExerciseScreenState

/**
 * The rating section's sheet: the choices of the tapped gap ([ExerciseScreenState.selectedCompletableId])
 * under its number, in the course's colour; a tapped choice is sent and [onHide] collapses the sheet.
 */
@Composable
fun ExerciseSheetContent(state: ExerciseScreenState, onHide: () -> Unit, sendAction: (ExerciseAction) -> Unit) {
    val options = state.data?.choices?.firstOrNull { it.completableId.toInt() == state.selectedCompletableId }
    ExerciseDetailHeader(options?.value?.split(","), state.courseColor.toColor(), state.selectedCompletableId, onHide, sendAction)
}
