package reading.exercises.list

/**
 * Collects the orchestrator flow of the view model.
 *
 * @param viewModel The view model whose orchestrator flow is collected.
 */
class ExercisesCollector(
    private val viewModel: ReadingExercisesListViewModel
) {

    /**
     * Suspends until the orchestrator flow completes or the calling coroutine is cancelled.
     */
    suspend fun collectExercises() {
        viewModel.orchestrator.flow.collect(ExercisesFlowCollector(viewModel))
    }

}
