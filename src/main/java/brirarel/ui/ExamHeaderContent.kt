package brirarel.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

/**
 * The running exam's header (its title and the time spent on its finished parts) as the composable
 * lambda that the exam's body hands to [ExamComposables2.ExamContent]; [kind] is the exam type's
 * ordinal (0 reading, 1 listening), which the header also reads from the state.
 */
internal class ExamHeaderContent(
    private val viewModel: ExamSimulationViewModel,
    private val kind: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        val content: @Composable () -> Unit = {
            ExamComposables2.ExamHeader(viewModel.currentScreenState, viewModel.lifecycleSource)
        }
        @Suppress("UNCHECKED_CAST")
        (content as (Composer, Int) -> Unit).invoke(composer, changed)
    }
}
