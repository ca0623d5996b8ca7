package brirarel

import androidx.compose.runtime.currentComposer
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import brirarel.ui.ComposeRenderer
import brirarel.ui.ExamSimulationViewModel

/** The exam simulator's destinations: its root draws the running exam of [viewModel]. */
internal fun NavGraphBuilder.briraRelGraph(viewModel: ExamSimulationViewModel) {
    composable("exam_simulator_root") {
        ComposeRenderer(viewModel, 0, 0).invoke(currentComposer, 0)
    }
}
