package exercise

import app.dashboard.ResultCollector

internal class StateObserverJob(
    private val viewModel: MenuItemAction,
) {
    suspend operator fun invoke() {
        // Suspends while the effect flow is open; each effect reaches only one collector.
        viewModel.delegate.effectFlow.collect(
            ResultCollector(viewModel, 6)
        )
    }
}
