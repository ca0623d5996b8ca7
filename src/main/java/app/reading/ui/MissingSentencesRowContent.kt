package app.reading.ui

import androidx.compose.foundation.layout.FlowRowScope
import androidx.compose.runtime.Composable
import app.util.renderTextWithCompletables
import com.obletro.core_domain.exercises.ReadingExerciseDetailEntity
import app.sheet.SheetController
import kotlinx.coroutines.launch
import reading.exercise.ReadingExerciseScreenState

@Composable
fun FlowRowScope.MissingSentencesRowContent(
    missingSentences: ReadingExerciseDetailEntity.MissingSentences,
    color: androidx.compose.ui.graphics.Color,
    state: ReadingExerciseScreenState,
    onSentenceChange: (String?) -> Unit,
    scope: kotlinx.coroutines.CoroutineScope,
    controller: SheetController
) {
    // Any non-null correctionsMap, even an empty one, counts as corrected.
    val isCorrected = state.correctionsMap != null

    // Each answer change goes to onSentenceChange first. A new coroutine then shows the sheet through controller
    // without being awaited, and earlier launches are not cancelled.
    renderTextWithCompletables(
        text = missingSentences.text,
        color = color,
        completablesMap = state.completablesMap,
        correctionsMap = state.correctionsMap,
        fontSizeIncrement = state.fontIncrement,
        isBeingCorrected = state.isBeingCorrected,
        isCorrected = isCorrected,
        onChange = { userAnswer ->
            onSentenceChange(userAnswer)
            scope.launch { controller.show() }
        }
    )
}
