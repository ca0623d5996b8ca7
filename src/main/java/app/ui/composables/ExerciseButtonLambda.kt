/*
 * Wraps the open cloze screen as a function object that composes inside a column. On each call it
 * either skips its group or calls OpenClozeContent with the stored screen state, click handler and
 * scroll state.
 */
package app.ui.composables

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import brirarel.ui.ExamSimulationScreenState
import exam.reading.ui.ReadingOpenClozeScreen
import com.obletro.core.base.Action

/**
 * Exercise button lambda - renders the open cloze content
 */
class ExerciseButtonLambda(
    val exercise: ExamSimulationScreenState,
    val onClick: Function1<Action, Unit>,
    val navigation: ScrollState,
    val variant: Int
) : Function3<ColumnScope, Composer, Int, Unit> {

    override fun invoke(columnScope: ColumnScope, composer: Composer, changed: Int) {
        // Bits 0 and 4 of changed are tested together. For example, changed = 16 masks to 16 and
        // is skipped while the composer is skipping, and changed = 17 masks to 17 and composes.
        if ((changed and 0x11) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // Call OpenClozeContent with button click handler
            val content: @Composable () -> Unit = {
                ReadingOpenClozeScreen.OpenClozeContent(
                    exercise,
                    onClick,
                    navigation,
                    onClick,
                )
            }
            // The unchecked cast calls the composable lambda directly with the current composer
            // and a flags value of 0.
            @Suppress("UNCHECKED_CAST")
            (content as (Composer, Int) -> Unit)(composer, 0)
        }
    }
}
