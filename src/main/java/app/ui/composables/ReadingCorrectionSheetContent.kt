package app.ui.composables

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.rememberCoroutineScope
import app.settings.ThemeRepository
import app.sheet.SheetController
import brirarel.ui.ExamSimulationScreenState
import exam.reading.ui.MultipleQuestionsBottomSheetContent

@Composable
fun ColumnScope.ReadingCorrectionSheetContent(
    themePreferences: ThemeRepository,
    state: ExamSimulationScreenState,
    mutableSheetHolder: SheetController,
    correctedReadingScrollState: ScrollState,
    visibleState: MutableState<Boolean>,
    action: (AppEvent) -> Unit
) {
    // This scope is cancelled when the composable leaves the composition, so work launched through
    // it by the sheet stops with it.
    val coroutineScope = rememberCoroutineScope()
    val accentColor = themePreferences.getAccentColor()
    // Throws if readingExam is null, so this content must only be shown once the state holds a
    // reading exam.
    val readingExam = state.readingExam!!
    MultipleQuestionsBottomSheetContent(
        /* state = */ state,
        /* actions = */ mutableSheetHolder,
        /* onScroll = */ correctedReadingScrollState,
        /* visibleState = */ visibleState,
        /* questions = */ readingExam.multipleQuestions.questions,
        /* answers = */ readingExam.multipleQuestions.answers,
        /* solutions = */ readingExam.multipleQuestions.solutions,
        /* accentColor = */ accentColor,
        /* coroutineScope = */ coroutineScope,
        /* action = */ action
    )
}
