@file:JvmMultifileClass
@file:JvmName("ExerciseUiKt")

package exercise.ui.compose

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.navigation.compose.NavHost
import brirarel.briraRelGraph
import brirarel.ui.EXAM_RESULTS_ROUTE
import brirarel.ui.EXAM_ROUTE
import brirarel.ui.ExamSimulationViewModel
import locals.LocalNavController

@Composable
internal fun BriraRelScreen(modifier: Modifier, viewModel: ExamSimulationViewModel) {
    val navController = LocalNavController.current
    // NavHost needs the start route to be one of the destinations that briraRelGraph adds; a
    // review of the previous exam opens on its results.
    NavHost(
        navController = navController,
        startDestination = if (viewModel.reviewPrevious) EXAM_RESULTS_ROUTE else EXAM_ROUTE,
        modifier = modifier
    ) {
        briraRelGraph(viewModel)
    }
}
