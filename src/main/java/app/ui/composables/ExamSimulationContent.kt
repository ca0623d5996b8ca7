/*
 * Shows one of four exam-simulation layouts inside a column, chosen by kind. Each branch checks
 * the change flags, reads the primary colour and hands the exercise, state holder, navigator, the
 * shared pause-event flow and the finish callback straight to a show call. Nothing is remembered
 * here.
 */
package app.ui.composables

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composer
import exercise.AssetExerciseContent
import exercise.BasicExerciseContent
import exercise.CompactExerciseContent
import kotlinx.coroutines.flow.SharedFlow
import model.Exercise
import model.UserAnswer
import navigation.Navigator
import state.ExerciseStateHolder
import theme.ThemeColors

// Content of BaseExamSimulationExercise; [kind] selects the exercise layout.
internal class ExamSimulationContent(
    val colors: ThemeColors,
    val exercise: Exercise,
    val stateHolder: ExerciseStateHolder,
    val navigator: Navigator,
    val pausedEvents: SharedFlow<Unit>,
    val onFinish: (UserAnswer) -> Unit,
    val kind: Int,        // discriminator
) : (ColumnScope, Composer, Int) -> Unit {
    override fun invoke(p1: ColumnScope, p2: Composer, p3: Int) {
        when (kind) {
            0 -> {
                // The body runs unless p3 masked with 0x11 is exactly 0x10 while the composer is
                // skipping. For example, 0x10 can skip, while 0x11 always composes.
                if ((0x11 and p3) != 0x10 || !p2.skipping) {
                    val colors = colors.primary(p2)
                    val exDir = exercise.directory
                    // Kinds 0 and 2 make the same call, with null as the leading argument, so both
                    // show the same asset layout here.
                    AssetExerciseContent.show(null, exercise, colors, stateHolder, navigator, exDir, pausedEvents, onFinish, p2, 0, 1)
                } else p2.skipToGroupEnd()
            }
            1 -> {
                if ((0x11 and p3) != 0x10 || !p2.skipping) {
                    val colors = colors.primary(p2)
                    BasicExerciseContent.show(exercise, colors, stateHolder, navigator, pausedEvents, onFinish, p2, 0)
                } else p2.skipToGroupEnd()
            }
            2 -> {
                if ((0x11 and p3) != 0x10 || !p2.skipping) {
                    val colors = colors.primary(p2)
                    val exDir = exercise.directory
                    AssetExerciseContent.show(null, exercise, colors, stateHolder, navigator, exDir, pausedEvents, onFinish, p2, 0, 1)
                } else p2.skipToGroupEnd()
            }
            else -> {
                if ((0x11 and p3) != 0x10 || !p2.skipping) {
                    val colors = colors.primary(p2)
                    CompactExerciseContent.show(exercise, colors, stateHolder, navigator, pausedEvents, onFinish, p2, 0)
                } else p2.skipToGroupEnd()
            }
        }
    }
}
