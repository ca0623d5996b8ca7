package app.actions

import androidx.compose.foundation.ScrollState
import app.reading.ui.delayedScroll
import app.sheet.SheetController
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import reading.exercise.ExerciseAction
import reading.exercise.FinishExerciseButtonTapped
import reading.exercise.OnChooseParagraphTapped
import reading.exercise.OnMissingParagraphAnswerTapped
import reading.exercise.ReadingExerciseScreenState
import java.util.TreeMap

/**
 * The missing paragraphs screen's taps, run on the screen's coroutine scope (which its callers hand
 * in): each sends the screen's action and moves the sheet or the scroll as the tap asks.
 */
typealias ExerciseActionsHolder = CoroutineScope

/** A gap's chip: the gap (numbered from 1) takes the next choice, and the choices' sheet opens. */
fun ExerciseActionsHolder.selectGap(index: Int, sheetController: SheetController, action: (ExerciseAction) -> Unit) {
    action(OnChooseParagraphTapped(index + 1))
    sheetController.show()
}

/** The check button: the answers go to be corrected, and the text scrolls back to the top. */
fun ExerciseActionsHolder.clear(exercise: ReadingExerciseScreenState, action: (ExerciseAction) -> Unit, scrollState: ScrollState) {
    action(FinishExerciseButtonTapped(TreeMap(exercise.completablesMap)))
    launch { delayedScroll(scrollState) }
}

/** The reset button: the exercise starts again from the top. */
fun ExerciseActionsHolder.reset(action: (ExerciseAction) -> Unit, scrollState: ScrollState) {
    action(ExerciseAction.Retry)
    launch { scrollState.animateScrollTo(0) }
}

/** A long press on a choice: it fills the gap at once, and the sheet closes. */
fun ExerciseActionsHolder.chooseLetter(choice: String, sheetController: SheetController, scrollState: ScrollState, action: (ExerciseAction) -> Unit) {
    action(OnMissingParagraphAnswerTapped(choice))
    sheetController.hide()
    launch { scrollState.animateScrollTo(0) }
}

/** The sheet's close button. */
fun ExerciseActionsHolder.closeSheet(sheetController: SheetController) {
    sheetController.hide()
}
