package brirarel

import androidx.compose.runtime.currentComposer
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import brirarel.ui.ComposeRenderer
import brirarel.ui.EXAM_RESULTS_ROUTE
import brirarel.ui.EXAM_ROUTE
import brirarel.ui.ExamSimulationViewModel

/**
 * The exam simulator's destinations: its root draws the running exam of [viewModel], the results
 * its marks and the review of each part.
 */
internal fun NavGraphBuilder.briraRelGraph(viewModel: ExamSimulationViewModel) {
    composable(EXAM_ROUTE) {
        ComposeRenderer(viewModel, 0, 0).invoke(currentComposer, 0)
    }
    composable(EXAM_RESULTS_ROUTE) {
        ComposeRenderer(viewModel, 0, 1).invoke(currentComposer, 0)
    }
}
