/*
 * Composes the multiple-questions bottom sheet inside a column. It first works out whether the
 * column scope changed and skips when nothing did. Otherwise it reuses a remembered coroutine
 * scope and composes a lambda. That lambda pulls questions, answers and solutions from the reading
 * exam's multiple-questions data. It passes them on with the sheet controller, scroll state,
 * expanded flag, accent colour and submit callback.
 */
package app.ui.composables

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import app.settings.ThemeRepository
import app.sheet.SheetController
import brirarel.ui.ExamSimulationScreenState
import brirarel.ui.ExamSimulationAction
import com.obletro.core_domain.exercises.ReadingExerciseDetailEntity
import exam.reading.ui.MultipleQuestionsBottomSheetContent
import runtime.ComposerStateHolder
import runtime.createCoroutineScope
import androidx.compose.foundation.ScrollState
import androidx.compose.runtime.Composable

/**
 * Reading questions lambda - renders reading comprehension questions
 */
class ReadingQuestionsLambda(
    val palette: ThemeRepository,
    val exercise: ExamSimulationScreenState,
    val answers: SheetController,
    val navigation: ScrollState,
    val expanded: MutableState<Boolean>,
    val onSubmit: (ExamSimulationAction) -> Unit
) : Function3<ColumnScope, Composer, Int, Unit> {

    /**
     * When the sheet composes, readingExam must be non-null and its multipleQuestions must be a
     * MultipleQuestions; otherwise the !! or the cast throws. Solution keys are converted to
     * strings. The local answers list shadows the SheetController property, which is why the
     * controller is passed as this.answers.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(columnScope: ColumnScope, composer: Composer, changed: Int) {
        var dirty = changed
        // When bits 1 and 2 are both clear, the scope's status is unknown, so composer.changed
        // decides: 4 if it changed, 2 if not.
        if ((dirty and 6) == 0) {
            dirty = dirty or if (composer.changed(columnScope)) 4 else 2
        }
        // With changed = 16, an unchanged scope gives 18, masks to 18 and skips if the composer is
        // skipping. A changed scope gives 20, masks to 16 and composes.
        if ((dirty and 0x13) == 18 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // Get coroutine scope
            var remembered = composer.rememberedValue()
            // Empty only on the first pass at this slot. Afterwards the stored holder is returned,
            // so the coroutine scope persists.
            if (remembered === Composer.Empty) {
                val holder = ComposerStateHolder(createCoroutineScope(composer))
                composer.updateRememberedValue(holder)
                remembered = holder
            }
            val coroutineScope = (remembered as ComposerStateHolder).coroutineScope

            // Get accent color
            val sheet: @Composable () -> Unit = { val accentColor = palette.getAccentColor()

            // Get reading exam data
            val readingExam = exercise.readingExam!!
            val questions = (readingExam.multipleQuestions as ReadingExerciseDetailEntity.MultipleQuestions).questions
            val answers = (exercise.readingExam!!.multipleQuestions as ReadingExerciseDetailEntity.MultipleQuestions).answers
            val solutions = (exercise.readingExam!!.multipleQuestions as ReadingExerciseDetailEntity.MultipleQuestions).solutions.mapKeys { it.key.toString() }

            // Render reading questions bottom sheet content
            columnScope.MultipleQuestionsBottomSheetContent(
                exercise,
                this.answers,
                navigation,
                expanded,
                questions,
                answers,
                solutions,
                accentColor,
                coroutineScope,
                onSubmit) }
            (sheet as (Composer, Int) -> Unit).invoke(composer, 0)
        }
    }
}
