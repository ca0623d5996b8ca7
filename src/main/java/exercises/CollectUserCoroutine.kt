/*
 * Collects the user flow from observeUserUseCase into a ResultCollector built from the view model
 * and 10.
 */
package exercises

import app.dashboard.ResultCollector

class CollectUserCoroutine(
    private val viewModel: ListeningExercisesListViewModel
) {

    suspend fun run() {
        viewModel.observeUserUseCase().collect(
            collector = ResultCollector(viewModel, 10)
        )
    }
}
