/*
 * Fetches topic quantities through the view model's use case, passing no arguments.
 */
package topics.ui

class LoadTopicsQuantitiesAction(
    private val viewModel: TopicsListViewModel,
) {

    suspend operator fun invoke() = viewModel.getTopicsQuantitiesUseCase()
}
