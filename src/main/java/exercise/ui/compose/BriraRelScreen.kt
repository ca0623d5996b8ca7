@file:JvmMultifileClass
@file:JvmName("ExerciseUiKt")

package exercise.ui.compose

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.navigation.compose.NavHost
import brirarel.briraRelGraph
import brirarel.ui.ExamSimulationViewModel
import locals.LocalNavController

@Composable
internal fun BriraRelScreen(modifier: Modifier, viewModel: ExamSimulationViewModel) {
    val navController = LocalNavController.current
    // NavHost needs the start route to be one of the destinations that briraRelGraph adds.
    NavHost(
        navController = navController,
        startDestination = "exam_simulator_root",
        modifier = modifier
    ) {
        briraRelGraph(viewModel)
    }
}
