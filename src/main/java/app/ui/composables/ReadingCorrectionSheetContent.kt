/*
 * Shows the corrected reading exercise in a bottom sheet by unpacking the exam state's
 * multiple-question data and handing it to MultipleQuestionsBottomSheetContent. It reads the
 * accent colour from the theme repository and remembers a coroutine scope tied to this composable.
 * The exam state must already hold a reading exam of the multiple-questions kind.
 */
package app.ui.composables

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.rememberCoroutineScope
import app.settings.ThemeRepository
import app.sheet.SheetController
import brirarel.ui.ExamSimulationAction
import brirarel.ui.ExamSimulationScreenState
import com.obletro.core_domain.exercises.ReadingExerciseDetailEntity
import exam.reading.ui.MultipleQuestionsBottomSheetContent

@Composable
fun ColumnScope.ReadingCorrectionSheetContent(
    themePreferences: ThemeRepository,
    state: ExamSimulationScreenState,
    mutableSheetHolder: SheetController?,
    correctedReadingScrollState: ScrollState,
    visibleState: MutableState<Boolean>,
    action: (ExamSimulationAction) -> Unit
) {
    val coroutineScope = rememberCoroutineScope()
    val accentColor = themePreferences.getAccentColor()
    // The !! throws NullPointerException if no reading exam is loaded yet.
    val readingExam = state.readingExam!!
    // This cast throws ClassCastException for any other kind of reading exercise.
    val multipleQuestions = readingExam.multipleQuestions as ReadingExerciseDetailEntity.MultipleQuestions
    // Solution keys are turned into strings with toString, so a key of 3 becomes "3", matching the
    // string-keyed map the sheet expects.
    MultipleQuestionsBottomSheetContent(
        /* state = */ state,
        /* actions = */ mutableSheetHolder,
        /* onScroll = */ correctedReadingScrollState,
        /* visibleState = */ visibleState,
        /* questions = */ multipleQuestions.questions,
        /* answers = */ multipleQuestions.answers,
        /* solutions = */ multipleQuestions.solutions.mapKeys { it.key.toString() },
        /* accentColor = */ accentColor,
        /* coroutineScope = */ coroutineScope,
        /* action = */ action
    )
}
