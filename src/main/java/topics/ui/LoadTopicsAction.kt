/*
 * Fetches topics for the view model's group name through its use case.
 */
package topics.ui

class LoadTopicsAction(
    private val viewModel: TopicsListViewModel,
) {

    suspend operator fun invoke() = viewModel.getTopicsUseCase(viewModel.groupName)
}
