package app.ui.composables

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composer
import brirarel.ui.ExamSimulationScreenState
import exam.reading.ui.ReadingOpenClozeScreen
import t.s0_2

/**
 * Exercise button lambda - renders the open cloze content
 */
class ExerciseButtonLambda(
    val exercise: ExamSimulationScreenState,
    val onClick: Function1<exam.reading.data.ReadingExam, Unit>,
    val navigation: s0_2,
    val variant: Int
) : Function3<ColumnScope, Composer, Int, Unit> {

    override fun invoke(columnScope: ColumnScope, composer: Composer, changed: Int) {
        // No remembered scope or accent colour is needed here. onClick fills both handler slots of
        // OpenClozeContent, and 0 is passed as its change flags.
        if ((changed and 0x11) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // Call OpenClozeContent with button click handler
            ReadingOpenClozeScreen.OpenClozeContent(
                exercise,
                onClick,
                navigation,
                onClick,
                composer,
                0
            )
        }
    }
}
